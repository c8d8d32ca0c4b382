/*
 * Load-more listener for the paper list screen: each pull-up asks the activity's presenter for
 * papers at the activity's current page and class id, passing false.
 */
package com.weltemex.zqks.module.tiku.activity;

class PaperListRefreshListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final PaperListByClassIdActivity activity;

    PaperListRefreshListener(PaperListByClassIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.presenter.loadPapersByClass(activity.page, activity.classId, false);
    }
}
