/*
 * Keeps InputMobileActivity's confirm button in step with the phone field on every edit. The
 * button is enabled only while the text is non-empty and passes AccountManager.isValidPhone, and
 * is disabled otherwise.
 */
package com.weltemex.zqks.account.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.weltemex.zqks.account.AccountManager;

class PhoneTextWatcher implements TextWatcher {
  final  InputMobileActivity activity;

  PhoneTextWatcher(InputMobileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
                                int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    String phoneNumber = s.toString();
    // The emptiness test comes first, so isValidPhone is never called with an empty string.
    if (TextUtils.isEmpty(phoneNumber) || !AccountManager.isValidPhone(phoneNumber)) {
      activity.mConfirmTextView.setEnabled(false);
    } else {
      activity.mConfirmTextView.setEnabled(true);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
