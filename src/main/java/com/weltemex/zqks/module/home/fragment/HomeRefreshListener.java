/*
 * Forwards a pull-to-refresh gesture to the fragment's presenter, which reloads home data through
 * loadData(false). The fragment's presenter must be set before the first refresh arrives.
 */
package com.weltemex.zqks.module.home.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class HomeRefreshListener implements OnRefreshListener {

  final HomeFragment fragment;

  HomeRefreshListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    this.fragment.presenter.loadData(false);
  }
}
