/*
 * Handles the user-info refresh response by reading the data field of the JSON reply as a UserInfo
 * and storing it through the owning AccountManager. LoginEvent(6) is posted only after the save,
 * so listeners read the new profile. Errors are only written to the login debug log.
 */
package com.weltemex.zqks.account;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.event.LoginEvent;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;
import com.weltemex.zqks.business.utils.DebugLog;

import org.greenrobot.eventbus.EventBus;

/**
 * 刷新用户信息的回调
 */
class UserInfoCallback extends StringResultCallback {

    final AccountManager owner;

    UserInfoCallback(AccountManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String data) {
        JSONObject jsonObject = JSONObject.parseObject(data);

        UserInfo userInfo = JSON.parseObject(jsonObject.getString("data"), UserInfo.class);

        // Serialised again because saveUserInfo takes JSON text, which it both parses into the
        // field and stores.
        owner.saveUserInfo(JSONObject.toJSONString(userInfo));

        EventBus.getDefault().post(new LoginEvent(6));
    }

    @Override
    public void onError(int errorCode, String message) {
        DebugLog.logLogin(message + "错误代码" + errorCode);
    }
}
