/*
 * Load-more listener that asks orderDataModel for the fragment's current page and tab. The
 * fragment itself advances page when results come back, so this listener only reads the current
 * value.
 */
package com.weltemex.zqks.module.mine.fragment;

class OrderRefreshListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final OrderListFragment orderListFragment;

    OrderRefreshListener(OrderListFragment orderListFragment) {
        this.orderListFragment = orderListFragment;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        OrderListFragment orderListFragment = this.orderListFragment;
        orderListFragment.orderDataModel.loadOrderPage(orderListFragment.page, orderListFragment.tabInfo, false);
    }
}
