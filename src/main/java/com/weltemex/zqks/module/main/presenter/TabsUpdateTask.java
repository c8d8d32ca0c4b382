/*
 * Runnable that passes a tab list and the presenter's needLogin flag to its view, and does nothing
 * once the presenter is destroyed.
 */
package com.weltemex.zqks.module.main.presenter;

import java.util.List;

class TabsUpdateTask implements Runnable {

    final MainPresenter presenter;
    final List tabs;

    TabsUpdateTask(MainPresenter presenter, List tabs) {
        this.presenter = presenter;
        this.tabs = tabs;
    }

    public void run() {
        if (presenter.destroyed)
            return;

        presenter.view.onTabsLoaded(tabs, presenter.needLogin);
    }
}
