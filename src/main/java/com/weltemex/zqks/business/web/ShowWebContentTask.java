/*
 * Puts CommonWebViewActivity into its error view and sets pageErrored and loadFailed, so
 * WebContentChromeClient skips the next completed load once.
 */
package com.weltemex.zqks.business.web;

class ShowWebContentTask implements Runnable {
    final CommonWebViewActivity activity;

    ShowWebContentTask(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pageErrored = true;
        activity.loadFailed = true;
        activity.mMultipleStatusView.showError();
    }
}
