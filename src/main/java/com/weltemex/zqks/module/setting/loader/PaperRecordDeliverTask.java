/*
 * Runs on the main thread and hands one page of paper records, or a failure, to the presenter's
 * view, unless the presenter is detached or the view is a support Fragment that is no longer
 * added.
 */
package com.weltemex.zqks.module.setting.loader;

import android.support.v4.app.Fragment;

import java.util.List;

class PaperRecordDeliverTask implements Runnable {
    final HomeDataPresenter owner;
    final int page;
    final boolean success;
    final List list;

    PaperRecordDeliverTask(HomeDataPresenter owner, int page, boolean success, List list) {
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
        // Page 2 or higher goes to onMoreResult; page 1, and also zero or a negative page, goes to
        // onListResult.
        if (page > 1) {
            owner.view.onMoreResult(success, list);
        } else {
            owner.view.onListResult(success, list);
        }
    }
}
