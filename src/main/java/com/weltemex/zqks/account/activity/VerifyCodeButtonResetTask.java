/*
 * Posted to the UI thread by VerifyCodeSendCallback after a code is sent; it starts the send
 * button's countdown.
 */
package com.weltemex.zqks.account.activity;

class VerifyCodeButtonResetTask implements Runnable {
  final  VerifyCodeSendCallback callback;

  VerifyCodeButtonResetTask(VerifyCodeSendCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    // Skips the countdown while the button field is null.
    if (callback.activity.mVerifyCodeButton != null) {
      callback.activity.mVerifyCodeButton.startCountdown();
    }
  }
}
