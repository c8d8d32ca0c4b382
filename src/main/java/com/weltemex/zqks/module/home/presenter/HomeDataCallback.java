/*
 * Turns the home-data response into a HomeModule and reports the outcome to the presenter.
 * onSuccess parses the response as JSON and maps its "data" string to a HomeModule. It reports
 * success only when the module is non-empty. onError and an empty module both report failure with
 * no module, and the refresh flag given at creation passes through unchanged.
 */
package com.weltemex.zqks.module.home.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.net.bean2.home.HomeModule;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

class HomeDataCallback extends StringResultCallback {
    final HomePresenter presenter;
    final boolean refresh;

    HomeDataCallback(HomePresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(String response) {
        JSONObject responseJSON = JSONObject.parseObject(response);
        HomeModule module = JSON.parseObject(responseJSON.getString("data"), HomeModule.class);
        if (ListUtils.isNotEmpty(module)) {
            this.presenter.deliverResult(true, this.refresh, module);
        } else {
            this.presenter.deliverResult(false, this.refresh, null);
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        this.presenter.deliverResult(false, this.refresh, null);
    }
}
