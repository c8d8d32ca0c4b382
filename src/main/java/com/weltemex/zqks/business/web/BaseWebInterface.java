/*
 * Receives the web page's bridge calls and turns each into a task that runs on the main thread.
 * Each method reads what it needs from args: a string or boolean under dataKey, the whole object,
 * or nothing. It wraps that value together with this interface in a task and posts it. Methods
 * that answer the page also pass their CompletionHandler to the task, so the reply is sent from
 * the main thread. Tasks reach the page's activity and container through getHostActivity and
 * getContainer.
 */
package com.weltemex.zqks.business.web;

import static com.weltemex.zqks.business.web.WebInterfaceConstants.BundleKeys.dataKey;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.business.view.ObservableWebView;

import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * JS bridge of the web pages, given to ObservableWebView.setJavascriptInterface. The page calls
 * dsBridge.call(name, args[, callback]); a text or switch value is passed as args.data, e.g.
 * dsBridge.call("showToast", {data: "已复制"}). The calls arrive on the WebView's JavaBridge thread,
 * so each one posts its task to the main thread.
 */
public class BaseWebInterface {

    /**
     * The application context, so keeping it does not hold on to the activity.
     */
    Context mContext;
    private Activity hostActivity;
    /**
     * May be null; closePage checks for this before using it.
     */
    private WebContainer container;

    public BaseWebInterface(Activity activity, ObservableWebView webView, WebContainer container) {
        this.mContext = activity.getApplicationContext();
        this.hostActivity = activity;
        this.container = container;
    }

    public WebContainer getContainer() {
        return container;
    }

    public Activity getHostActivity() {
        return hostActivity;
    }

    // 显示 toast
    @JavascriptInterface
    public void showToast(JSONObject args) {
        // optString gives "" when data is absent, so a call without data passes an empty text to
        // the task.
        ThreadUtils.runOnMainThread(new ShowToastTask(this, args.optString(dataKey)));
    }

    // 复制文字到剪贴板
    @JavascriptInterface
    public void copyText(JSONObject args) {
        ThreadUtils.runOnMainThread(new CopyTextTask(this, args.optString(dataKey)));
    }

    // 读取剪贴板，回调 {"clipboardText": ...}
    @JavascriptInterface
    public void readClipboard(JSONObject args, CompletionHandler handler) {
        // args is not read; the reply goes through handler once the task has run.
        ThreadUtils.runOnMainThread(new ReadClipboardTask(this, handler));
    }

    // 上一页的标题和地址，回调 {"title": ..., "url": ...}
    @JavascriptInterface
    public void getPreviousPageInfo(JSONObject args, CompletionHandler handler) {
        ThreadUtils.runOnMainThread(new PageInfoTask(this, handler));
    }

    // 标题栏按钮：args 即按钮列表 {"buttons": [{"text": ..., "callback": ...}]}
    @JavascriptInterface
    public void setActionBarButtons(JSONObject args) {
        // The whole args object is passed on, because the button list sits at its top level rather
        // than under data.
        ThreadUtils.runOnMainThread(new EvaluateScriptTask(this, args));
    }

    // 开关下拉刷新
    @JavascriptInterface
    public void setRefreshEnabled(JSONObject args) {
        // optBoolean gives false when data is absent or not a boolean, so a bare call passes
        // false.
        ThreadUtils.runOnMainThread(new NavBarVisibleTask(this, args.optBoolean(dataKey)));
    }

    // 登录状态变化时重新加载页面
    @JavascriptInterface
    public void setReloadOnLogin(JSONObject args) {
        ThreadUtils.runOnMainThread(new SetCollectedTask(this, args.optBoolean(dataKey)));
    }

    // 页面 onResume()/onPause() 回调
    @JavascriptInterface
    public void setLifecycleEnabled(JSONObject args) {
        ThreadUtils.runOnMainThread(new SetLikedTask(this, args.optBoolean(dataKey)));
    }

    // 返回键交给页面的 onBackPressed()
    @JavascriptInterface
    public void setBackPressedEnabled(JSONObject args) {
        ThreadUtils.runOnMainThread(new SetLoadingTask(this, args.optBoolean(dataKey)));
    }

    // 同 setBackPressedEnabled
    @JavascriptInterface
    public void interceptBackPressed(JSONObject args) {
        ThreadUtils.runOnMainThread(new SetRefreshEnabledTask(this, args.optBoolean(dataKey)));
    }

    // 重新加载页面
    @JavascriptInterface
    public void refreshPage(JSONObject args) {
        ThreadUtils.runOnMainThread(new RefreshPageTask(this));
    }

    // 关闭页面
    @JavascriptInterface
    public void closePage(JSONObject args) {
        // Posted like the other calls, so the container is only touched on the main thread.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // With no container the call does nothing.
                if (container != null) {
                    container.closePage();
                }
            }
        });
    }
}
