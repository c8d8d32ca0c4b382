/*
 * Parses the "data" field of a successful response as a list of Msg and passes that list, with
 * this callback, to SystemMsgUpdater on the main thread; onError does nothing.
 */
package com.weltemex.zqks.module.setting;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.business.net.bean.mine.Msg;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

import java.util.List;

class MsgListCallback extends StringResultCallback {

    final MsgCenterActivity activity;

    MsgListCallback(MsgCenterActivity msgCenterActivity) {
        this.activity = msgCenterActivity;
    }

    public void onSuccess(String str) {
        // Parsing happens on the calling thread; only the update is posted to the main thread.
        List<Msg> parseArray = JSON.parseArray(JSONObject.parseObject(str).getString("data"), Msg.class);
        ThreadUtils.runOnMainThread(new SystemMsgUpdater(this, parseArray));
    }

    public void onError(int i, String str) {

    }
}
