/*
 * Forwards each pull-to-refresh from a SmartRefreshLayout to the activity's refreshPage2 and
 * ignores the layout argument.
 */
package com.weltemex.zqks.business.web;

class HtmlRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final CommonHtmlViewActivity activity;

    HtmlRefreshListener(CommonHtmlViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.refreshPage2();
    }
}
