/*
 * On process start, it picks the app's files directory, preferring external app-specific storage
 * and falling back to internal storage. It also registers a lifecycle callback that pushes each
 * BaseActivity onto PageInfoHolder's stack as the activity is created. Other activity types are
 * not tracked, and every other lifecycle hook is left empty.
 */
package com.weltemex.zqks.business.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.activity.PageInfoHolder;

import java.io.File;

/**
 * Application 基类：应用文件目录，以及页面栈（PageInfoHolder）的入栈
 */
public class BusinessApplication extends Application {

    /**
     * App-specific files directory (external when available), set in onCreate. Compressed images
     * are written here (ImageCropper).
     */
    public static File appDir;

    @Override
    public void onCreate() {
        super.onCreate();
        // getExternalFilesDir returns null when shared storage is not available, which is why the
        // fallback exists.
        File dir = getExternalFilesDir(null);
        appDir = dir != null ? dir : getFilesDir();
        // appDir is static and holds a value only after onCreate has run, so it is created here
        // before anything writes to it.
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // This is registered once for the whole process, so every activity created afterwards
        // passes through it.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Pushed from inside Activity.onCreate, so BaseActivity already finds itself on
                // top when it reads the previous title. LifecycleUtils removes it on destroy.
                if (activity instanceof BaseActivity) {
                    PageInfoHolder.getInstance().push(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
