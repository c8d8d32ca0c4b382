package com.weltemex.zqks.module.setting.loader;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.business.net.bean.mine.Msg;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

import java.util.List;

/**
 * Reads the "data" array as Msg items and hands them to deliverMessages with this callback's page
 * and refresh.
 */
class MsgCallback extends StringResultCallback {
    final HomeDataPresenter owner;
    final int page;
    final boolean refresh;

    MsgCallback(HomeDataPresenter owner,int page,boolean refresh) {
        this.owner = owner;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(String result) {
        List<Msg> messages = JSON.parseArray(JSONObject.parseObject(result).getString("data"),Msg.class);
        owner.deliverMessages(true, page, refresh, messages);
    }

    /**
     * A failure is delivered, with a null list, on a refresh and on a later page. A page-1 load
     * without refresh fails silently.
     */
    @Override
    public void onError(int errorCode, String message) {
        if (refresh || page > 1) {
            owner.deliverMessages(false, page, refresh, null);
        }
    }
}
