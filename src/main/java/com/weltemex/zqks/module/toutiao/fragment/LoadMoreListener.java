/*
 * Bridges the refresh layout's load-more event to the fragment's loader, asking for the page held
 * in pageIndex, the same call the retry button makes.
 */
package com.weltemex.zqks.module.toutiao.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {
    final ToutiaoFragment fragment;

    LoadMoreListener(ToutiaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.articleLoader.loadArticles(fragment.pageIndex, "", false);
    }
}
