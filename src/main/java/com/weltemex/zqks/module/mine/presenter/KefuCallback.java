/*
 * Parses the response of MinePresenter.loadKefuInfo into a KefuInfo and reports it through
 * notifyResult, which reaches loadingView on the main thread.
 */
package com.weltemex.zqks.module.mine.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.weltemex.zqks.business.net.bean.mine.KefuInfo;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

class KefuCallback extends StringResultCallback {

    final MinePresenter presenter;

    KefuCallback(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String obj) {
        // The payload sits under the envelope's "data" key, so the text is parsed twice: once as
        // an object, then "data" into KefuInfo.
        JSONObject object = JSONObject.parseObject(obj, Feature.OrderedField);
        KefuInfo info = JSON
                .parseObject(object.getString("data"), KefuInfo.class,
                        Feature.OrderedField);
        presenter.notifyResult(true, info, "");
    }

    @Override
    public void onError(int code, String error) {
        // On failure the result is null and only the error text is kept.
        presenter.notifyResult(false, null, error);
    }

}
