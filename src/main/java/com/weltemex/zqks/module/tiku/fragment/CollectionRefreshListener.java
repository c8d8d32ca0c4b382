package com.weltemex.zqks.module.tiku.fragment;

import com.scwang.smartrefresh.layout.a.j;

class CollectionRefreshListener implements com.scwang.smartrefresh.layout.b.b {
    final CollectionCategoryListFragment fragment;

    CollectionRefreshListener(CollectionCategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j refreshLayout) {
        // Only tabType 1 and 2 load; any other value does nothing. The current page is passed
        // unchanged.
        if(fragment.tabType == 1) {
            fragment.paperLoader.loadCollectionPartOne(fragment.page, false);
        } else if(fragment.tabType == 2) {
            fragment.paperLoader.loadCollectionPartTwo(fragment.page, false);
        }
    }
}
