/*
 * Handles the verify-code check in InputVerifyCodeActivity. On success it logs in through
 * loginWithCode with the phone and code it was built with, ignoring the response body. On failure
 * it toasts the message with its code.
 */
package com.weltemex.zqks.account.activity;

import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

class VerifyCodeCallback extends StringResultCallback {
  final  InputVerifyCodeActivity activity;

  final  String phone;

  final  String code;

  VerifyCodeCallback(InputVerifyCodeActivity activity, String phone, String code) {
    this.activity = activity;
    this.phone = phone;
    this.code = code;
  }

  @Override
  public void onSuccess(String response) {
    activity.loginWithCode(phone, code);
  }

  @Override
  public void onError(int errCode, String errMsg) {
    ToastUtils.show(activity, errMsg + "错误代码" + errCode);
  }
}
