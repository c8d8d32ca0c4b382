package com.weltemex.zqks.module.home.fragment;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d;

class HomeRefreshListener implements d {

  final HomeFragment fragment;

  HomeRefreshListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void b(j refreshLayout) {
    this.fragment.presenter.loadData(false);
  }
}
