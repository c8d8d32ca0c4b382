/*
 * Turns the server's reply to a verification-code login into a signed-in session for
 * InputVerifyCodeActivity. onSuccess reads the reply's data field as a UserInfo. onError only
 * shows a toast.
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

/**
 * Handles the code login (also the one after a code registration). It stores the session, binds
 * the push alias, then notifies subscribers and navigates, as LoginCallback does.
 */
class CodeLoginCallback extends StringResultCallback {
  final  InputVerifyCodeActivity activity;

  CodeLoginCallback(InputVerifyCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String response) {
    JSONObject obj = JSONObject.parseObject(response);
    String dataString = obj.getString("data");
    final UserInfo info = JSON.parseObject(dataString, UserInfo.class);
    String token = info.getToken();
    // Without a token, the handler ends with nothing stored and no navigation.
    if (!TextUtils.isEmpty(token)) {
      // The user info and token are stored before the event is posted, so a subscriber that reads
      // AccountManager during delivery finds the new session.
      AccountManager.getInstance(activity).setUserInfo(info);
      AccountManager.getInstance(activity).setToken(token);
      // A missing or empty phone skips both the record and the push alias, but the login still
      // completes.
      if (ListUtils.isNotEmpty(info.getPhone())) {
        UserInfoRecorder.record(info);
        PushAliasManager.bindAlias(activity.getApplicationContext(), info.getPhone());
      }
      EventBus.getDefault().post(new LoginEvent(3, info));
      activity.handleTargetUri();
    }
  }

  @Override
  public void onError(int errCode, String errMsg) {
    // Message and code are joined with no spacing; for example, errMsg "超时" with code 1001 shows
    // "超时错误代码1001".
    ToastUtils.show(activity, errMsg + "错误代码" + errCode);
  }
}
