/*
 * Turns a paper-content response into a PaperContent. It forwards that object, or the error
 * message, through the manager's notifyCallback.
 */
package com.weltemex.zqks.module.tiku.cache;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.google.gson.Gson;
import com.weltemex.zqks.business.net.bean2.tiku.PaperContent;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

class PaperContentCallback extends StringResultCallback {

    final PaperDataManager manager;

    PaperContentCallback(PaperDataManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(String t) {
        // fastjson only extracts the "data" member as a string, keeping the field order. Gson then
        // maps that string to PaperContent.
        Feature s = Feature.OrderedField;
        JSONObject jsonObject = JSONObject.parseObject(t, s);
        String dataStr = jsonObject.getString("data");
        Gson gson = new Gson();
        PaperContent paperContent = gson.fromJson(dataStr, PaperContent.class);

        manager.notifyCallback(true, paperContent, "");
    }

    @Override
    public void onError(int errorCode, String msg) {
        // An error passes null data and the message. errorCode is not forwarded.
        manager.notifyCallback(false, null, msg);
    }
}
