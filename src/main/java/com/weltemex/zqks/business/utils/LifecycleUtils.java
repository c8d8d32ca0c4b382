/*
 * Removes a destroyed page from the page stack that PageInfoHolder keeps, so the stack holds only
 * pages still alive.
 */
package com.weltemex.zqks.business.utils;

import android.app.Activity;

import com.weltemex.zqks.business.activity.PageInfoHolder;

/**
 * 页面生命周期处理
 */
public class LifecycleUtils {

    /**
     * Takes the page off the page stack (PageInfoHolder); BusinessApplication puts it there when it
     * is created.
     */
    public static void onActivityDestroy(Activity activity) {
        PageInfoHolder.getInstance().remove(activity);
    }
}
