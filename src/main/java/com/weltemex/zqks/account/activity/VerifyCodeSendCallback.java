/*
 * Handles the request to send a verification code. Both paths call the base handler first and then
 * dismiss the loading indicator. Success starts the send button's countdown and toasts a
 * confirmation string; failure toasts the message with its code.
 */
package com.weltemex.zqks.account.activity;

import com.weltemex.zqks.account.R;
import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

class VerifyCodeSendCallback extends StringResultCallback {
  final  InputVerifyCodeActivity activity;

  VerifyCodeSendCallback(InputVerifyCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String response) {
    super.onSuccess(response);
    activity.dismissLoading();
    // runOnUiThread runs the task at once when already on the UI thread and posts it otherwise.
    activity.runOnUiThread(new VerifyCodeButtonResetTask(this));
    ToastUtils.show(activity, activity.getString(R.string.account_verifycode_success_to_send_tips));
  }

  @Override
  public void onError(int errCode, String errMsg) {
    super.onError(errCode, errMsg);
    activity.dismissLoading();
    ToastUtils.show(activity, errMsg + "错误代码" + errCode);
  }
}
