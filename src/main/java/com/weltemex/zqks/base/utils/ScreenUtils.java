/*
 * Reads the screen width and density from the application context stored by init, which must run
 * first.
 */
package com.weltemex.zqks.base.utils;

import android.app.Application;
import android.content.Context;

/**
 * 屏幕尺寸工具，启动时 init
 */
public class ScreenUtils {

    private static Context context;

    public static void init(Application application) {
        context = application.getApplicationContext();
    }

    public static int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5, so 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
