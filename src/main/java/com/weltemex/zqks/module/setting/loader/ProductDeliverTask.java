/*
 * Runs on the main thread and hands a page of products, orders, users or teachers to the view
 * through a raw List, unless the presenter is detached or the Fragment view is no longer added.
 */
package com.weltemex.zqks.module.setting.loader;

import android.support.v4.app.Fragment;

import java.util.List;

class ProductDeliverTask implements Runnable {
    final HomeDataPresenter owner;
    final int page;
    final boolean success;
    final List list;

    ProductDeliverTask(HomeDataPresenter owner, int page, boolean success, List list) {
        this.owner = owner;
        this.page = page;
        this.success = success;
        this.list = list;
    }

    @Override
    public void run() {
        if (owner.disposed) {
            return;
        }
        if (owner.view instanceof Fragment && !((Fragment) owner.view).isAdded()) {
            return;
        }
        // Page 1 or lower goes to onListResult, and any higher page to onMoreResult.
        if (page > 1) {
            owner.view.onMoreResult(success, list);
        } else {
            owner.view.onListResult(success, list);
        }
    }
}
