/*
 * Loads home data and delivers the result to the view on the main thread. loadData sends the
 * request with a callback that ends in deliverResult, which posts a ResultDeliverer unless
 * onDestroy has already run. onDestroy marks the presenter detached and drops the view and
 * context. The deliverer checks detached again on the main thread, so a response arriving after
 * destruction is dropped at one step or the other.
 */
package com.weltemex.zqks.module.home.presenter;

import android.content.Context;

import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.business.net.api.HomeApi;
import com.weltemex.zqks.business.net.bean2.home.HomeModule;
import com.weltemex.zqks.business.presenter.BasePresenter;
import com.weltemex.zqks.business.utils.AppDataManager;
import com.weltemex.zqks.module.home.view.HomeModuleView;

public class HomePresenter implements BasePresenter{
    HomeModuleView view;
    boolean detached;
    private Context context;
    private String tabName;
    private AppDataManager dataManager;
    private HomeApi api;

    public HomePresenter(Context context, HomeModuleView view, String tabName) {
        this.view = view;
        this.context = context;
        this.detached = false;
        this.tabName=tabName;
        api = new HomeApi(context);
        dataManager = AppDataManager.getInstance(context);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // Set before view is nulled, so both deliverResult and ResultDeliverer see the detached
        // flag and skip the view.
        this.detached = true;
        this.view = null;
        this.context = null;
    }

    public void loadData(boolean refresh){
        api.requestHomeData(new HomeDataCallback(this, refresh));
    }


    final void deliverResult(boolean success, boolean refresh, HomeModule module) {

        if (!this.detached) {
            ThreadUtils.runOnMainThread(new ResultDeliverer(this, success, refresh, module));
        }
    }
}
