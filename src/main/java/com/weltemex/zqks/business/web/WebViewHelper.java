package com.weltemex.zqks.business.web;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.weltemex.zqks.business.utils.Navigator;

/**
 * Settings of the web pages' WebView, scripts run in the page, and the app's own links met in a page.
 */
public class WebViewHelper {

    // 应用内页面的链接（ARouter 路由），如 zqks://app.example/web/CommonWebViewPage?...
    private static final String APP_SCHEME = "zqks://";

    /**
     * JavaScript (the bridge), DOM storage and pages laid out to the view's width; debug also lets
     * the pages be inspected from a desktop Chrome.
     */
    public static void init(Context context, WebView webView, boolean debug) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // This is a static switch, so it applies to every WebView in the process, not just this
        // one.
        WebView.setWebContentsDebuggingEnabled(debug);
    }

    /**
     * Runs js in the page. A "javascript:" prefix, as in "javascript:refresh()", is read by the JS
     * engine as a statement label, so such URLs run as they are.
     */
    public static void evaluateJs(WebView webView, String js) {
        // The null callback means the script's result is dropped.
        webView.evaluateJavascript(js, null);
    }

    /**
     * An app link is opened by the router instead of the WebView; returns whether url was one.
     */
    public static boolean handleUrl(Context context, String url) {
        // A null or non-app url returns false here, so the WebView handles it itself.
        if (isAppUrl(url)) {
            Navigator.navigate(url, context);
            return true;
        }
        return false;
    }

    public static boolean isAppUrl(String url) {
        return url != null && url.startsWith(APP_SCHEME);
    }
}
