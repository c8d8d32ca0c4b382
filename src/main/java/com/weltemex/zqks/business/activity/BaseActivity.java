/*
 * Base for app screens. onCreate runs route injection, layout, view binding, status-bar setup,
 * optional EventBus registration and then the subclass's initView, in that order. It adds up how
 * long the screen is visible across each resume-to-pause span. It gives Sensors Data auto-tracking
 * a screen URL and properties built from the page title, the HTML address and the previous page in
 * PageInfoHolder. Subclasses supply getLayoutId and initView, and may override the immersive,
 * EventBus and content-view switches.
 */
package com.weltemex.zqks.business.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.umeng.analytics.MobclickAgent;
import com.weltemex.zqks.business.manager.AccountManager;
import com.weltemex.zqks.business.time.TimeHelper;
import com.weltemex.zqks.business.utils.ActivityUtils;
import com.weltemex.zqks.business.utils.DebugLog;
import com.weltemex.zqks.business.utils.LifecycleUtils;
import com.weltemex.zqks.business.utils.NumberUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity implements ScreenAutoTracker {
    // 指示页面是否已经destroyed
    public              boolean       destroyed;
    protected           boolean       paused;
    /**
     * Timestamp from TimeHelper when the screen was last resumed, or -1 once that span has been
     * added to visibleDuration.
     */
    private             long          startTime;
    /**
     * Total visible milliseconds summed over all resume-to-pause spans.
     */
    private             long          visibleDuration;
    /**
     * Records whether onCreate actually registered with EventBus, so that onDestroy unregisters
     * only in that case.
     */
    private             boolean       eventBusEnabled;
    private             boolean       contentViewEnabled = true;
    String                            htmlUrl;
    String                            pageTitle;
    String                            sourcePage;

    /**
     * Takes effect only if called before super.onCreate, because onCreate reads the flag once.
     */
    protected void setContentViewEnabled(boolean viewEnabled) {
        contentViewEnabled = viewEnabled;
    }

    protected boolean isContentViewEnabled() {
        return contentViewEnabled;
    }

    protected boolean isEventBusEnabled() {
        return eventBusEnabled;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Injection comes first so fields filled by ARouter are ready when initView runs.
        ARouter.getInstance().inject(this);

        if (isContentViewEnabled()) {
            setContentView(getLayoutId());
        }

        // Binding after setContentView lets ButterKnife find the layout's views; with the content
        // view disabled, no layout is set here and getLayoutId is not called.
        ButterKnife.bind(this);

        if (isImmersiveEnabled()) {
            ActivityUtils.setStatusBarMode(this, false);
        }

        if (isEventBusEnabled()) {
            // Subclasses override isEventBusEnabled to opt in; setting the private flag here makes
            // onDestroy unregister to match.
            eventBusEnabled = true;
            EventBus.getDefault().register(this);
        }
        initView();

        setupTitle();

        // Captured once at creation: the title of the entry just below the top of PageInfoHolder's
        // stack, or an empty string.
        sourcePage = PageInfoHolder.getInstance().getPreviousTitle();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    private void setupTitle() {
        //得到传过来的页面title
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            pageTitle = bundle.getString("title");
            htmlUrl = bundle.getString("html");
            setTitle(pageTitle);
        }

        // MainActivity gets a fixed title whatever the intent carried.
        if (getClass().getName().equals("com.weltemex.zqks.module.main.MainActivity")) {
            pageTitle = "主页";
            setTitle(pageTitle);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent before re-injecting makes ARouter read the new extras;
        // setupTitle is not rerun, so the title keeps its old value.
        setIntent(intent);
        ARouter.getInstance().inject(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        MobclickAgent.onResume(this);
        startTime = TimeHelper.getInstance().now();
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        MobclickAgent.onPause(this);
        // Example: resumed at 10,000 ms and paused at 13,500 ms adds 3,500; resetting to -1 keeps
        // onDestroy from adding the same span again.
        if (startTime != -1) {
            visibleDuration += TimeHelper.getInstance().now() - startTime;
            startTime = -1;
        }
        JPushInterface.onPause(this);
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        LifecycleUtils.onActivityDestroy(this);
        super.onDestroy();
        if (startTime != -1) {
            visibleDuration += TimeHelper.getInstance().now() - startTime;
        }
        if (eventBusEnabled) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Whether use immersive mode.
     *
     * @return Use immersive mode return true, otherwise return false.
     */
    protected boolean isImmersiveEnabled() {
        return true;
    }

    /**
     * 获取页面可视时间，单位 秒
     */
    public int getElapsedSeconds() {
        // Integer division truncates: 12,999 ms gives 12.
        return (int) (visibleDuration / 1000);
    }

    public double getElapsedSecondsPrecise() {
        // 12,345 ms becomes 12.345f before NumberUtils.roundToOneDecimal rounds it.
        return NumberUtils.roundToOneDecimal(visibleDuration * 1f / 1000);
    }

    //将页面Url实现给sensorsData统计
    @Override
    public String getScreenUrl() {
        String screenUrl = "zqks1://";
        if (!TextUtils.isEmpty(htmlUrl)) {
            screenUrl += String.format("page_url=%s", htmlUrl);
        } else if (!TextUtils.isEmpty(pageTitle)) {
            screenUrl += String.format("page_title=%s", pageTitle);
        }
        return screenUrl;
    }

    //在sensorData自动统计的页面set上来源页面title（source_page）与当前页面登录状态（is_login）
    @Override
    public JSONObject getTrackProperties() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("source_page", PageInfoHolder.getInstance().getPreviousTitle());
            properties.put("is_login", AccountManager.getInstance().getService().isLoggedIn(this));
            return properties;
        } catch (Exception e) {
            // Any failure while building the properties, including a JSONException, yields null
            // instead of a partial object.
            return null;
        }
    }

    /**
     * 判断当前设备是否为特殊机型
     */
    protected boolean isStrangeDevice() {
        boolean isStrange = false;
        // Device codes are compared without regard to case; the V4 and m1metal codes count only
        // when the manufacturer matches too.
        if ("mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)) {
            isStrange = true;
        }

        if ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER)) {
            isStrange = true;
        }

        if ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER)) {
            isStrange = true;
        }

        DebugLog.logCommon(" Build.Device = " + Build.DEVICE + " , isStrange = " + isStrange);

        return isStrange;
    }
}
