/*
 * Shows short toasts from any thread by handing the Toast call to ThreadUtils.runOnMainThread. The
 * resource-id and showToast variants all lead into show(Context, String).
 */
package com.weltemex.zqks.base.utils;

import android.content.Context;
import android.widget.Toast;

import com.weltemex.zqks.base.thread.ThreadUtils;

/**
 * Toast 工具，任意线程调用，在主线程显示
 */
public class ToastUtils {

    public static void show(final Context context, final String text) {
        // Runs at once on the main thread and is posted there from any other thread.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        }, false);
    }

    public static void show(Context context, int resId) {
        // The resource is resolved on the calling thread, before the hop to the main thread.
        show(context, context.getString(resId));
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }
}
