/*
 * Final stage of WeChat sign-in, reaching LoginMainActivity through WeixinInfoListener and then
 * WeixinAuthListener. The reply's "data" is parsed into a UserInfo. When a token is present, the
 * user is stored in AccountManager, recorded and bound to a push alias if a phone exists,
 * announced with a LoginEvent, and handleTargetUri runs. These steps mirror LoginCallback and
 * RegisterLoginCallback.
 */
package com.weltemex.zqks.account.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.account.AccountManager;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.event.LoginEvent;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;
import com.weltemex.zqks.business.user.UserInfoRecorder;
import com.weltemex.push.PushAliasManager;

import org.greenrobot.eventbus.EventBus;

class WeixinLoginCallback extends StringResultCallback {
    final  WeixinInfoListener callback;

    WeixinLoginCallback(WeixinInfoListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        // One try covers every step, so an exception from parsing or any later call ends the rest
        // with no message.
        try {
            JSONObject obj = JSONObject.parseObject(response);
            String dataString = obj.getString("data");
            final UserInfo info = JSON.parseObject(dataString, UserInfo.class);
            String token = info.getToken();
            // A reply without a token leaves the account untouched and shows nothing.
            if (!TextUtils.isEmpty(token)) {
                // callback.callback.activity walks from WeixinInfoListener to WeixinAuthListener
                // to reach the activity.
                AccountManager.getInstance(this.callback.callback.activity).setUserInfo(info);
                AccountManager.getInstance(this.callback.callback.activity).setToken(token);
                if (ListUtils.isNotEmpty(info.getPhone())) {
                    UserInfoRecorder.record(info);
                    PushAliasManager.bindAlias(this.callback.callback.activity.getApplicationContext(), info.getPhone());
                }
                // Carries 3, the same value the password and register logins pass.
                EventBus.getDefault().post(new LoginEvent(3, info));
                this.callback.callback.activity.handleTargetUri();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // Server errors, unlike the exceptions caught above, are shown as the message with its
        // code.
        ToastUtils.show(this.callback.callback.activity, errMsg + "错误代码" + errCode);
    }
}
