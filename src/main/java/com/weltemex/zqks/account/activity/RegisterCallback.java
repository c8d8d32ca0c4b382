/*
 * First step of sign-up in RegisterActivity. It keeps the submitted phone and password so the
 * activity can log in with them once the server accepts the registration. Failures are toasted
 * with the message and code.
 */
package com.weltemex.zqks.account.activity;

import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

class RegisterCallback extends StringResultCallback {
  final  RegisterActivity activity;

  final  String phone;

  /**
   * Held only for the follow-up login, because the success response body is not read.
   */
  final String password;

  RegisterCallback(RegisterActivity activity, String phone, String password) {
    this.activity = activity;
    this.phone = phone;
    this.password = password;
  }

  @Override
  public void onSuccess(String response) {
    // Once registration succeeds, signs in with the same phone and password through
    // loginAfterRegister.
    activity.loginAfterRegister(phone, password);
  }

  @Override
  public void onError(int errCode, String errMsg) {
    ToastUtils.show(activity, errMsg + "错误代码" + errCode);
  }
}
