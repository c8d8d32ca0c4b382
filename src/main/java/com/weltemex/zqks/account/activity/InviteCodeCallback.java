/*
 * Handles the reply to an invite-code lookup for InputInviteCodeActivity. On success the "data"
 * field is parsed into a UserInfo and passed to InviteInfoUpdate on the main thread. On error the
 * inviter panel is hidden through InviteInfoHide, and the message and its code are toasted unless
 * the code is 21010.
 */
package com.weltemex.zqks.account.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

class InviteCodeCallback extends StringResultCallback {
  final  InputInviteCodeActivity activity;

  InviteCodeCallback(InputInviteCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String response) {
    JSONObject obj = JSONObject.parseObject(response);
    String dataString = obj.getString("data");
    final UserInfo info = JSON.parseObject(dataString, UserInfo.class);
    // Parsing happens on the callback's thread, and only the widget changes are posted to the main
    // thread.
    ThreadUtils.runOnMainThread(new InviteInfoUpdate(this, info));
  }

  @Override
  public void onError(int errCode, String errMsg) {
    ThreadUtils.runOnMainThread(new InviteInfoHide(this));
    if (errCode != 21010) {
      ToastUtils.show(activity, errMsg + "错误代码" + errCode);
    }
  }
}
