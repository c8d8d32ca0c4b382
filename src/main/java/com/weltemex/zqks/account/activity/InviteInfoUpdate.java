/*
 * Applies a parsed invite lookup on the main thread. A UserInfo that ListUtils.isNotEmpty accepts
 * shows the inviter panel, enables confirm and fills the panel through showUserInfo. Any other
 * value hides the panel and disables confirm, the same as InviteInfoHide.
 */
package com.weltemex.zqks.account.activity;

import android.view.View;

import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.account.model.UserInfo;

class InviteInfoUpdate implements Runnable {
  final  InviteCodeCallback callback;

  final  UserInfo info;

  InviteInfoUpdate(InviteCodeCallback callback, UserInfo info) {
    this.callback = callback;
    this.info = info;
  }

  @Override
  public void run() {
    if (ListUtils.isNotEmpty(info)) {
      callback.activity.mLayoutInviteInfo.setVisibility(View.VISIBLE);
      callback.activity.mConfirmTextView.setEnabled(true);
      callback.activity.showUserInfo(info);
    } else {
      callback.activity.mLayoutInviteInfo.setVisibility(View.GONE);
      callback.activity.mConfirmTextView.setEnabled(false);
    }
  }
}
