package com.weltemex.zqks.module.tiku.activity;

class ZuotiRecordsRefreshListener implements com.scwang.smartrefresh.layout.b.b {

    final ZuotiRecordsActivity activity;

    ZuotiRecordsRefreshListener(ZuotiRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        // Reloads whatever page activity.pageIndex currently holds, not always the first one.
        activity.pagePresenter.loadPage(activity.pageIndex, false);
    }
}
