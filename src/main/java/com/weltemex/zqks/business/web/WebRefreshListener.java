package com.weltemex.zqks.business.web;

/**
 * Every callback from the refresh layout goes to refreshPage3; the layout argument is unused.
 */
class WebRefreshListener implements com.scwang.smartrefresh.layout.b.d {
    final CommonWebViewActivity activity;

    WebRefreshListener(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        activity.refreshPage3();
    }
}
