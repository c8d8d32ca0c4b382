/*
 * Runs on the main thread after a failed invite lookup: it hides the inviter panel and disables
 * confirm, so confirm stays off until a lookup succeeds.
 */
package com.weltemex.zqks.account.activity;

import android.view.View;

class InviteInfoHide implements Runnable {
  final  InviteCodeCallback callback;

  InviteInfoHide(InviteCodeCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.activity.mLayoutInviteInfo.setVisibility(View.GONE);
    callback.activity.mConfirmTextView.setEnabled(false);
  }
}
