/*
 * Runnable that delivers one page of articles from a ContentPresenter to its ListResultCallback
 * view, picking the view method by page number.
 */
package com.weltemex.zqks.module.setting.loader;

import android.support.v4.app.Fragment;

import java.util.List;

class ArticleDeliverTask implements Runnable{

    final ContentPresenter owner;
    final int page;
    final boolean success;
    final List list;

    ArticleDeliverTask(ContentPresenter owner, int page, boolean success, List list){
        this.owner = owner;
        this.page = page;
        this.success = success;
        this.list = list;
    }

    @Override
    public void run() {
        // Checked before view is touched, because detach sets destroyed and also clears view, so a
        // task queued before detach stops here.
        if (owner.destroyed) {
            return;
        }
        // skip delivery once the fragment is no longer attached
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
