/*
 * Second stage of WeChat sign-in. The platform user-info map goes to the activity's
 * apiClient.weixinLogin, with a WeixinLoginCallback for the server reply. An error toasts the
 * throwable's message, and start and cancel do nothing.
 */
package com.weltemex.zqks.account.activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.weltemex.zqks.base.utils.ToastUtils;

class WeixinInfoListener implements UMAuthListener {
    final  WeixinAuthListener callback;

    WeixinInfoListener(WeixinAuthListener callback) {
        this.callback = callback;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        try {
            JSONObject json = new JSONObject((HashMap) data);
            // data is cast to HashMap for the call. Any exception here is caught and dropped, so
            // sign-in stops without a message.
            this.callback.activity.apiClient.weixinLogin((HashMap) data, new WeixinLoginCallback(this));
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        ToastUtils.show(this.callback.activity, t.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
    }
}
