/*
 * Handles navigation and page lifecycle for the WebView of CommonWebViewActivity. Urls that
 * WebViewHelper.handleUrl accepts are consumed. Any other url clears pageFinished and loadFailed
 * and loads in the same view. Load errors set loadFailed, which WebContentChromeClient reads at
 * 100% progress. After each page finishes, a javascript url can set window.phead from
 * RequestHelper.getPhead and append a script tag loading injectJs.
 */
package com.weltemex.zqks.business.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.net.RequestHelper;

class WebContentViewClient extends WebViewClient {
    final CommonWebViewActivity activity;

    WebContentViewClient(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (WebViewHelper.handleUrl(activity, url)) {
            // Returning true on every path keeps the WebView from following any url by itself.
            return true;
        }

        activity.pageFinished = false;
        activity.loadFailed = false;
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        activity.loadFailed = true;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Every SSL error cancels the request rather than continuing.
        handler.cancel();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.mProgressBar.setVisibility(View.VISIBLE);
        activity.mProgressBar.setProgress(0);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String js = "";
        if (activity.withHead) {
            // Double quotes in the phead JSON are swapped for single quotes so the literal
            // survives inside the javascript url; {"k":"v"} becomes window.phead={'k':'v'};
            js += "window." + WebInterfaceConstants.BundleKeys.pheadKey + "=" + RequestHelper.getPhead(activity).toString().replace("\"", "\'") + ";";
        }

        if (!TextUtils.isEmpty(activity.injectJs)) {
            // The new script element is added to the first head element, with injectJs as its
            // source.
            js += "var newscript = document.createElement(\"script\");";
            js += "newscript.src=\"" + activity.injectJs + "\";";
            js += "newscript.id=\"zqks\";";
            js += "document.getElementsByTagName('head')[0].appendChild(newscript);";
        }

        // js stays the empty string when neither withHead nor injectJs applies.
        if (ListUtils.isNotEmpty(js)) {
            view.loadUrl("javascript:" + js);
        }
    }

}
