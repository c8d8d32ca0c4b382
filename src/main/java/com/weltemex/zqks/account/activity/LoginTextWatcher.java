package com.weltemex.zqks.account.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class LoginTextWatcher implements TextWatcher {
  final  LoginActivity activity;

  LoginTextWatcher(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
                                int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // active becomes false when the watched text is non-empty and true when it is emptied.
    // The inner check only skips a repeated write.
    if (!TextUtils.isEmpty(s)) {
      if (activity.active) {
        activity.active = false;
      }
    } else {
      activity.active = true;
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
