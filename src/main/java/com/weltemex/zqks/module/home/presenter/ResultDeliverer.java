/*
 * Runs on the main thread to hand one home-data result to the presenter's view. Once the presenter
 * is detached it delivers nothing. A view that is not a fragment always receives the result, and a
 * fragment receives it only while added to an activity.
 */
package com.weltemex.zqks.module.home.presenter;

import android.support.v4.app.Fragment;

import com.weltemex.zqks.business.net.bean2.home.HomeModule;

class ResultDeliverer implements Runnable {
    final HomePresenter presenter;
    final boolean success;
    final boolean refresh;
    final HomeModule module;


    ResultDeliverer(HomePresenter presenter, boolean success, boolean refresh, HomeModule module) {
        this.presenter = presenter;
        this.success = success;
        this.refresh = refresh;
        this.module = module;
    }

    @Override
    public void run() {
        if (this.presenter.detached) {
        } else if ((this.presenter.view != null && !(this.presenter.view instanceof Fragment)) || ((Fragment) this.presenter.view).isAdded()) {
            this.presenter.view.onHomeModuleResult(this.success, this.refresh, this.module);
        }
    }
}
