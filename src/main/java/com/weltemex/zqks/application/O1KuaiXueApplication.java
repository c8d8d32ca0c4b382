/*
 * Application entry point that sets the global refresh header once at class load, then picks a
 * startup initializer per process in onCreate. The main process gets MainProcessInitializer, and
 * every other process gets only the shared DefaultAppInitializer steps.
 */
package com.weltemex.zqks.application;

import android.app.Application;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltemex.zqks.business.common.BusinessApplication;
import com.weltemex.zqks.business.utils.DebugLog;
import com.weltemex.zqks.business.utils.PackageUtils;

public class O1KuaiXueApplication extends BusinessApplication {

    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new ClassicsHeaderCreator());//全局设置默认刷新头部
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)

    public void onCreate() {
        super.onCreate();
        createInitializer(this).init();
    }


    private AppInitializer createInitializer(Application application) {
        final String processName = PackageUtils.getCurrentProcessName(application);
        // Only a process whose name equals the package name counts as main; a name with a colon
        // suffix, or an empty name, falls to the default.
        if (!TextUtils.isEmpty(processName) && processName.equals(application.getPackageName())) {
            return new MainProcessInitializer(application);
        } else {
            return new DefaultAppInitializer(application);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Both memory callbacks only log after the framework's own handling, and the trim level is
        // not recorded.
        DebugLog.logCommon("onLowMemory");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        DebugLog.logCommon("onTrimMemory");
    }
}
