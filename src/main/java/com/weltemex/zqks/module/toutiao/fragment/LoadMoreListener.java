package com.weltemex.zqks.module.toutiao.fragment;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b;

class LoadMoreListener implements b {
    final ToutiaoFragment fragment;

    LoadMoreListener(ToutiaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j refreshLayout) {
        fragment.articleLoader.loadArticles(fragment.pageIndex, "", false);
    }
}
