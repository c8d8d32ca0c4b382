/*
 * Pull-to-refresh handler that reloads the paper list through the fragment's presenter; the result
 * reaches TikuFragment.onResult, which also ends the refresh.
 */
package com.weltemex.zqks.module.tiku.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class TikuRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final TikuFragment fragment;

    TikuRefreshListener(TikuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.presenter.loadPaperList();
    }
}
