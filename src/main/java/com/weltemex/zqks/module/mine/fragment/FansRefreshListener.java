/*
 * Load-more listener that asks the fans fragment's presenter for the page number held in
 * pageIndex, passing tabIndex converted to a string and false as the third argument.
 */
package com.weltemex.zqks.module.mine.fragment;

class FansRefreshListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
  final FansListFragment fansListFragment;

  FansRefreshListener(FansListFragment fansListFragment) {
    this.fansListFragment = fansListFragment;
  }

  @Override
  public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    FansListFragment fansListFragment = this.fansListFragment;
    fansListFragment.presenter.loadFans(fansListFragment.pageIndex, "" + this.fansListFragment.tabIndex, false);
  }
}
