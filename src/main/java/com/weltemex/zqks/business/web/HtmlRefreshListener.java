package com.weltemex.zqks.business.web;

/**
 * Every callback from the refresh layout goes to refreshPage2; the layout argument is unused.
 */
class HtmlRefreshListener implements com.scwang.smartrefresh.layout.b.d {
    final CommonHtmlViewActivity activity;

    HtmlRefreshListener(CommonHtmlViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        activity.refreshPage2();
    }
}
