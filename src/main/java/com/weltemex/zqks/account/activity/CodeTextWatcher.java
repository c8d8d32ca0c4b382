/*
 * Feeds every edit of the verification code field to InputVerifyCodeActivity.showCodeDigits. The
 * other two callbacks are left empty.
 */
package com.weltemex.zqks.account.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies the typed code into the six digit boxes on every change of the hidden input.
 */
class CodeTextWatcher implements TextWatcher {
  final  InputVerifyCodeActivity activity;

  CodeTextWatcher(InputVerifyCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
                                int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // The whole current text is passed, not just the change, so deletions redraw the boxes too.
    activity.showCodeDigits(s.toString());
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
