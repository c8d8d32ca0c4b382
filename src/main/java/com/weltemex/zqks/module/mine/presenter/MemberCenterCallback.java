/*
 * Parses the response of MinePresenter.loadMemberCenter into a MemberCenter and reports it through
 * notifyResult, which reaches loadingView on the main thread.
 */
package com.weltemex.zqks.module.mine.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.weltemex.zqks.business.net.bean.mine.MemberCenter;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

//我的会员中心
class MemberCenterCallback extends StringResultCallback {

    final MinePresenter presenter;

    MemberCenterCallback(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String obj) {
        // The envelope is parsed first, and then its "data" string becomes the MemberCenter;
        // OrderedField keeps the field order while parsing.
        JSONObject object = JSONObject.parseObject(obj, Feature.OrderedField);
        MemberCenter center = JSON.parseObject(object.getString("data"), MemberCenter.class,
                Feature.OrderedField);
        presenter.notifyResult(true, center, "");
    }

    @Override
    public void onError(int code, String error) {
        // Failure sends a null MemberCenter with the error message, and the code is dropped.
        presenter.notifyResult(false, null, error);
    }

}
