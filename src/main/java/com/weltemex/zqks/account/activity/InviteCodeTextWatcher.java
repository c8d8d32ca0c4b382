/*
 * Feeds every edit of the inviter code field to InputInviteCodeActivity.queryInviteCode. The
 * before and after callbacks do nothing.
 */
package com.weltemex.zqks.account.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Looks the typed (or scanned) inviter code up on every change, which shows the inviter and enables
 * confirm, or hides them again.
 */
class InviteCodeTextWatcher implements TextWatcher {
  final  InputInviteCodeActivity activity;

  InviteCodeTextWatcher(InputInviteCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
                                int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Each change triggers a lookup with the whole text, so a partly typed code is queried as
    // well.
    activity.queryInviteCode(s.toString());
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
