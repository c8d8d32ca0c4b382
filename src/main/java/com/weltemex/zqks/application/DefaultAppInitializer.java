package com.weltemex.zqks.application;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.stetho.Stetho;
import com.orhanobut.logger.e;
import com.weltemex.zqks.base.device.DeviceUtil;
import com.weltemex.zqks.base.utils.AppContext;
import com.weltemex.zqks.base.utils.PrefHelper;
import com.weltemex.zqks.base.utils.ScreenUtils;
import com.weltemex.zqks.business.debug.DebugConfig;

public class DefaultAppInitializer extends AppInitializer {

    public boolean debugMode = false;

    public DefaultAppInitializer(Application application) {
        super(application);
    }

    @Override
    public void init() {
        AppContext.setContext(application);

        debugMode = PrefHelper.getInstance().getBoolean("DebugMode",
                debugMode);
        DebugConfig.setDebugMode(debugMode);
        if (debugMode) {
            Stetho.initializeWithDefaults(application);
        }
        initRouter();


        ScreenUtils.init(application);
        DeviceUtil.init(application);

        e.a("zqks_net");

    }

    private void attach(Application application) {
    }

    private void initRouter() {
        //debug route
        if (debugMode) {
            ARouter.openLog();
            ARouter.openDebug();
            ARouter.printStackTrace();
        }
        ARouter.init(application);
    }
}
