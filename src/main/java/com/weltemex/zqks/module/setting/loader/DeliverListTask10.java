/*
 * Runnable that hands one page of list results to the HomeDataPresenter's view, dropping them when
 * the presenter is disposed or the view is a Fragment no longer added.
 */
package com.weltemex.zqks.module.setting.loader;

import android.support.v4.app.Fragment;

import java.util.List;

class DeliverListTask10 implements Runnable{

    final HomeDataPresenter owner;
    final int page;
    final boolean success;
    final List list;

    DeliverListTask10(HomeDataPresenter owner, int page, boolean success, List list){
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
        // Page 2 or later goes to onMoreResult; page 1 or lower goes to onListResult.
        if(page > 1) {
            owner.view.onMoreResult(success, list);
        } else {
            owner.view.onListResult(success, list);
        }
    }
}
