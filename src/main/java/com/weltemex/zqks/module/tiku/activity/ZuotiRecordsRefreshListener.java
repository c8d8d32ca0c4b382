/*
 * Forwards the list's load-more gesture to the activity's presenter. The presenter is asked for
 * the page at the activity's current pageIndex.
 */
package com.weltemex.zqks.module.tiku.activity;

class ZuotiRecordsRefreshListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    final ZuotiRecordsActivity activity;

    ZuotiRecordsRefreshListener(ZuotiRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.pagePresenter.loadRecords(activity.pageIndex, false);
    }
}
