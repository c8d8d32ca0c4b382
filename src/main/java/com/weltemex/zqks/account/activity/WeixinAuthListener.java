/*
 * First stage of WeChat sign-in from LoginMainActivity through the Umeng SDK. When authorization
 * completes, it ignores the returned map and asks UMShareAPI for the WeChat user info, with
 * WeixinInfoListener receiving the result. Start, error and cancel do nothing, so a failed or
 * cancelled authorization ends without any message.
 */
package com.weltemex.zqks.account.activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class WeixinAuthListener implements UMAuthListener {
    final  LoginMainActivity activity;

    WeixinAuthListener(LoginMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        UMShareAPI.get(this.activity).getPlatformInfo(this.activity, SHARE_MEDIA.WEIXIN, new WeixinInfoListener(this));
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
    }
}
