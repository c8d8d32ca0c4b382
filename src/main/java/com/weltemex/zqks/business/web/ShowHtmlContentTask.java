/*
 * Switches CommonHtmlViewActivity to its error view and sets timedOut and loadError, so
 * HtmlWebChromeClient ignores the next 100% progress once instead of showing content.
 */
package com.weltemex.zqks.business.web;

class ShowHtmlContentTask implements Runnable {
    final CommonHtmlViewActivity activity;

    ShowHtmlContentTask(CommonHtmlViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.timedOut = true;
        activity.loadError = true;
        activity.mMultipleStatusView.showError();
    }
}
