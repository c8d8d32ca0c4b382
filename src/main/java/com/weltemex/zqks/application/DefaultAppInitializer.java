/*
 * Runs the startup steps that every process needs. It stores the Application in AppContext, reads
 * the debug flag from preferences and passes it to DebugConfig, then sets up ARouter, the screen
 * and device helpers, and the logger. init() is the single entry point, and the flag it loads
 * stays in the public debugMode field so subclasses can read it after calling super.init().
 * Routing registers its index classes by reflection before ARouter.init.
 */
package com.weltemex.zqks.application;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.stetho.Stetho;
import com.orhanobut.logger.Logger;
import com.weltemex.zqks.base.device.DeviceUtil;
import com.weltemex.zqks.base.utils.AppContext;
import com.weltemex.zqks.base.utils.PrefHelper;
import com.weltemex.zqks.base.utils.ScreenUtils;
import com.weltemex.zqks.business.debug.DebugConfig;
import com.weltemex.zqks.business.utils.DebugLog;

import java.lang.reflect.Method;

public class DefaultAppInitializer extends AppInitializer {

    // The route index classes that ARouter's register plugin would add at build time.
    private static final String[] ROUTE_INDEXES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app"
    };

    /**
     * Starts as false and is overwritten in init() by the stored DebugMode preference, which also
     * falls back to false.
     */
    public boolean debugMode = false;

    public DefaultAppInitializer(Application application) {
        super(application);
    }

    @Override
    public void init() {
        // Done first so that the later steps reading AppContext find a context.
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

        Logger.init("zqks_net");

    }

    private void attach(Application application) {
    }

    private void initRouter() {
        //debug route
        if (debugMode) {
            // ARouter applies these switches only when they are set before ARouter.init, which is
            // why they come first.
            ARouter.openLog();
            ARouter.openDebug();
            ARouter.printStackTrace();
        }
        registerRoutes();
        ARouter.init(application);
    }

    /**
     * Registers the route indexes by name before init, as the register plugin's injected code does,
     * so the routes are found without scanning the dex files.
     */
    private static void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : ROUTE_INDEXES) {
                // register is static, so the receiver is null.
                register.invoke(null, name);
            }
        } catch (Exception e) {
            // Any failure, such as a missing method or index class, is only logged, so startup
            // continues.
            DebugLog.logCommon("route register failed: " + e);
        }
    }
}
