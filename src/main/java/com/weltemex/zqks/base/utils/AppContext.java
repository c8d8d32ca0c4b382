/*
 * Holds the application context statically, so code without a Context can reach it.
 */
package com.weltemex.zqks.base.utils;

import android.app.Application;
import android.content.Context;

/**
 * 全局 application context，启动时由 DefaultAppInitializer 设置
 */
public class AppContext {

    private static Context context;

    public static void setContext(Application application) {
        // Only the application context is stored, so no activity is kept. getContext and get
        // return null before setContext runs.
        context = application.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static Context get() {
        return getContext();
    }
}
