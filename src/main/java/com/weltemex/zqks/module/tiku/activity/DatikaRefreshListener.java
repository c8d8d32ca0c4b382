/*
 * Load-more listener for the answer sheet screen whose callback does nothing, so pulling up to
 * load more sends no request.
 */
package com.weltemex.zqks.module.tiku.activity;

class DatikaRefreshListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final DatikaActivity activity;

    DatikaRefreshListener(DatikaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // 刷新时不做处理
    }
}
