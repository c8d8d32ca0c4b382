/*
 * Load-more handler for CollectionCategoryListFragment that calls loadCollectionByPaper when
 * tabType is 1 or loadCollectionByDate when it is 2, passing the fragment's page and false.
 */
package com.weltemex.zqks.module.tiku.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class CollectionRefreshListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final CollectionCategoryListFragment fragment;

    CollectionRefreshListener(CollectionCategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Any other tabType value makes a load-more gesture do nothing.
        if(fragment.tabType == 1) {
            fragment.paperLoader.loadCollectionByPaper(fragment.page, false);
        } else if(fragment.tabType == 2) {
            fragment.paperLoader.loadCollectionByDate(fragment.page, false);
        }
    }
}
