package com.weltemex.zqks.business.web;

/**
 * Every callback from the refresh layout goes to refreshContent; the layout argument is unused.
 */
class WebRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final CommonWebViewActivity activity;

    WebRefreshListener(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.refreshContent();
    }
}
