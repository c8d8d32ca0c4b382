/*
 * On delete key events, redraws the code digits from edt's current text through showCodeDigits.
 * Returning false leaves the key unconsumed, so the field still performs the deletion.
 */
package com.weltemex.zqks.account.activity;

import android.view.KeyEvent;
import android.view.View;

class VerifyCodeKeyListener implements View.OnKeyListener {
  final  InputVerifyCodeActivity activity;

  VerifyCodeKeyListener(InputVerifyCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {

    // Both key-down and key-up arrive here, and the listener runs before the field handles the
    // key, so only key-up sees the shortened text.
    if(keyCode==KeyEvent.KEYCODE_DEL) {
      String text = activity.edt.getText().toString();
      activity.showCodeDigits(text);
    }
    return false;
  }
}
