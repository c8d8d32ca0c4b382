/*
 * Parses the response of MinePresenter.loadTeamWechat into a TeamWechatInfo and reports it through
 * notifyResult, which reaches loadingView on the main thread.
 */
package com.weltemex.zqks.module.mine.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.weltemex.zqks.business.net.bean.mine.TeamWechatInfo;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

//获取 微信
class TeamWechatCallback extends StringResultCallback {

    final MinePresenter presenter;

    TeamWechatCallback(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String obj) {
        // The response is an envelope, so the outer object is parsed first and then its "data"
        // string becomes TeamWechatInfo.
        JSONObject object = JSONObject.parseObject(obj, Feature.OrderedField);
        TeamWechatInfo info = JSON
                .parseObject(object.getString("data"), TeamWechatInfo.class,
                        Feature.OrderedField);
        presenter.notifyResult(true, info, "");
    }

    @Override
    public void onError(int code, String error) {
        // On error the info is null and only the message is passed on.
        presenter.notifyResult(false, null, error);
    }

}
