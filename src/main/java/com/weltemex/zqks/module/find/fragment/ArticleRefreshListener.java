/*
 * Passes the refresh layout's load-more gesture to the fragment's presenter, asking for articles
 * at the fragment's current page and category with the refresh flag false.
 */
package com.weltemex.zqks.module.find.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class ArticleRefreshListener implements OnLoadMoreListener {
    final ArticleListFragment fragment;

    ArticleRefreshListener(ArticleListFragment articleListFragment) {
        fragment = articleListFragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.presenter.loadArticles(fragment.page, fragment.category.getId(), false);
    }
}
