package com.weltemex.zqks.module.find.fragment;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b;

class ArticleRefreshListener implements b {
    final ArticleListFragment fragment;

    ArticleRefreshListener(ArticleListFragment articleListFragment) {
        fragment = articleListFragment;
    }

    /**
     * Asks the presenter for the fragment's current page of its category id, with false as the
     * last argument.
     */
    @Override
    public void a(j refreshLayout) {
        fragment.presenter.loadArticles(fragment.page, fragment.category.getId(), false);
    }
}
