/*
 * Drives the loading UI of CommonHtmlViewActivity from WebView progress and title events, reading
 * and writing its timedOut, loadError, pageLoaded, refreshingFlag and loadingFlag fields. Progress
 * below 100 only records an error when the network is down. Reaching 100 picks the content or
 * error view, hides the progress bar and cancels the pending timeout. Titles from non-app urls
 * always replace the shown title, while app urls keep the first non-empty one.
 */
package com.weltemex.zqks.business.web;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.weltemex.zqks.business.utils.StatusBarUtils;

class HtmlWebChromeClient extends CustomWebChromeClient {
    final CommonHtmlViewActivity activity;

    HtmlWebChromeClient(CommonHtmlViewActivity activity, FileChooserCallback listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Every progress value, including 100, is passed to the activity before any branching.
        activity.setWindowProgress(newProgress);

        if (newProgress >= 100) {
            // 如果加载时间过长，超出了指定的时间，界面已经显示了超时界面，就不响应。
            if (activity.timedOut) {
                // The flag is reset so that only one completion is swallowed; later loads are
                // handled normally.
                activity.timedOut = false;
                return;
            }

            // loadError may have been set during this load by HtmlWebViewClient.onReceivedError,
            // by ShowHtmlContentTask, or by the offline check below.
            if (!activity.loadError) {
                activity.pageLoaded = true;
                activity.mMultipleStatusView.showContent();
            } else {
                activity.mMultipleStatusView.showError();
            }
            // On the first completion with refreshingFlag set, the page is refreshed once and
            // loadingFlag set; later completions hide the loading overlay.
            if (activity.refreshingFlag) {
                if (activity.loadingFlag) {
                    activity.mViewLoading.setVisibility(View.GONE);
                } else {
                    activity.refreshPage();
                    activity.loadingFlag = true;
                }
            }

            // Runs after both success and error, so the bar never stays visible after completion,
            // and the pending timeout cannot fire once the page has settled.
            activity.mProgressBar.setVisibility(View.GONE);
            if (activity.timeoutHandler != null && activity.timeoutRunnable != null) {
                activity.timeoutHandler.removeCallbacks(activity.timeoutRunnable);
            }
        } else {
            if (!StatusBarUtils.isNetworkAvailable(activity.getApplicationContext())){
                // This flag is cleared again only when HtmlWebViewClient starts a new url load.
                activity.loadError = true;
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // When noTitle is set, the title bar is left untouched.
        if (activity.noTitle) {
            return;
        }
        if (!WebViewHelper.isAppUrl(view.getUrl())) {
            activity.mTitleTv.setText(title);
            activity.title = title;
        } else {
            // Example: if activity.title is empty and the page reports "News", then "News" is
            // stored and shown. After that, titles from app urls are ignored and the stored title
            // is shown again.
            if (TextUtils.isEmpty(activity.title) && !TextUtils.isEmpty(title)) {
                activity.title = title;
                activity.mTitleTv.setText(activity.title);
            } else {
                activity.mTitleTv.setText(activity.title);
            }
        }
    }
}
