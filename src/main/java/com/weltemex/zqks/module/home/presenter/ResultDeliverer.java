package com.weltemex.zqks.module.home.presenter;

import android.support.v4.app.Fragment;

import com.weltemex.zqks.business.net.bean2.home.HomeModule;

class ResultDeliverer implements Runnable {
    final HomePresenter presenter;
    final boolean refresh;
    final boolean more;
    final HomeModule module;


    ResultDeliverer(HomePresenter presenter, boolean more, boolean refresh, HomeModule module) {
        this.presenter = presenter;
        this.refresh = more;
        this.more = refresh;
        this.module = module;
    }

    @Override
    public void run() {
        // Rechecked on the UI thread, since onDestroy may run after posting. For a Fragment view,
        // isAdded gates the call.
        if (this.presenter.detached) {
        } else if ((this.presenter.view != null && !(this.presenter.view instanceof Fragment)) || ((Fragment) this.presenter.view).isAdded()) {
            this.presenter.view.onHomeModuleResult(this.refresh, this.more, this.module);
        }
    }
}
