/*
 * Runs the full startup for the app's main process on top of the shared steps. After super.init()
 * it records itself as the static instance, then sets up push, routing, resources, UMeng analytics
 * and sharing, the VM StrictMode policy, Bugly crash reporting and the greenDAO database. Its
 * debug settings follow the debugMode flag loaded by the parent. The database objects are created
 * once in init() and handed out through getDaoSession() and getDatabase(), so callers must wait
 * until init() has finished.
 */
package com.weltemex.zqks.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.StrictMode;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.bugly.Bugly;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.channel.ChannelUtil;
import com.weltemex.zqks.business.constant.AppConfig;
import com.weltemex.zqks.business.manager.AccountManager;
import com.weltemex.zqks.business.utils.SessionUtils;
import com.weltemex.zqks.module.database.greendao.gen.DaoMaster;
import com.weltemex.zqks.module.database.greendao.gen.DaoSession;
import com.weltemex.zqks.module.database.helper.AppDatabaseHelper;
import com.weltemex.zqks.resource.ResourceIndex;
import com.weltemex.push.PushAliasManager;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class MainProcessInitializer extends DefaultAppInitializer {

    /**
     * Set during init(), so it stays null before startup and in processes that never build this
     * initializer.
     */
    public static MainProcessInitializer instance;


    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private DaoMaster.OpenHelper dbHelper;
    private SQLiteDatabase database;

    public MainProcessInitializer(Application application) {
        super(application);
    }

    @Override
    public void init() {
        // Must run first because it fills debugMode, which the JPush and UMeng debug switches
        // below read.
        super.init();
        instance = this;

        //push
        initPush();


        //router
        ARouter.init(application);

        ResourceIndex.init(application);

        UMConfigure.setLogEnabled(debugMode);
        // The channel from ChannelUtil is passed as text, as UMeng's channel argument.
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", String.valueOf(ChannelUtil.getChannel(application)), UMConfigure.DEVICE_TYPE_PHONE, "");
        UMShareConfig config = new UMShareConfig();
        // Asks for authorisation each time user info is fetched through the share API.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(application).setShareConfig(config);

        PlatformConfig.setWeixin(AppConfig.wechatAppId, AppConfig.wechatAppSecret);
        PlatformConfig.setQQZone(AppConfig.tencentAppId, AppConfig.tencentAppKey);


        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        //初始化错误上报
        initBugly(false);

        //初始化数据库
        initDatabase();
    }

    private void initBugly(boolean debug) {
        Bugly.init(application, "YOUR_BUGLY_APP_ID", debug);
    }


    public static MainProcessInitializer getInstance() {
        return instance;
    }

    private void initDatabase() {
        dbHelper = new AppDatabaseHelper(application, "ctk", null);
        // getWritableDatabase opens the file and creates it through the helper on first use.
        database = dbHelper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        // A single session is kept and shared by every caller of getDaoSession().
        daoSession = daoMaster.newSession();
        // These switches make greenDAO log the SQL and bound values of every built query, in every
        // build type.
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
    }

    // 提供 Session 管理一个数据库连接和Entity对象的会话
    public DaoSession getDaoSession() {
        return this.daoSession;
    }

    // 提供 SQLiteDatabase 对象用于执行SQL查询
    public SQLiteDatabase getDatabase() {
        return this.database;
    }

    //推送
    private void initPush() {
        JPushInterface.setDebugMode(debugMode);

        JPushInterface.init(application);

        // The alias is bound only when a stored user is logged in and has a non-empty phone;
        // otherwise push stays registered without an alias.
        if (AccountManager.getInstance().getUserManager().isLoggedIn(application)) {
            UserInfo userInfo = AccountManager.getInstance().getUserManager().getUserInfo(application);
            if (ListUtils.isNotEmpty(userInfo) && ListUtils.isNotEmpty(userInfo.getPhone())) {
                // The user is cached in the session first, then the phone number becomes the push
                // alias so messages can target this account.
                SessionUtils.saveUser(userInfo);
                PushAliasManager.setAlias(application, userInfo.getPhone());
            }
        }
    }

    /**
     * 判断当前进程是否为主进程
     *
     * @return true or false
     */
    private boolean isMainProcess() {
        // Walks the running processes looking for one with this pid and a name equal to the
        // package name, and returns false when no entry matches.
        ActivityManager am = ((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = application.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取手机内安装的应用
     */
    private JSONArray getInstalledApps(Context context) {
        // A null context yields null rather than an empty array.
        if (null == context) {
            return null;
        }

        JSONArray installApps = new JSONArray();
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        for (int i = 0; i < packageInfos.size(); i++) {
            // 过滤掉系统app
            if ((ApplicationInfo.FLAG_SYSTEM & packageInfos.get(i).applicationInfo.flags) > 0) {
                continue;
            }
            JSONObject installApp = new JSONObject();
            installApp.put("packageName", packageInfos.get(i).packageName);
            // Each entry holds the package name and the user-visible label from PackageManager.
            installApp.put("appName", packageManager.getApplicationLabel(packageInfos.get(i).applicationInfo));
            installApps.add(installApp);

        }
        return installApps;
    }
}
