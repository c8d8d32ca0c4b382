/*
 * Listener for the registered-phone dialog's tv_register button; a click logs out the current
 * session and then dismisses the dialog.
 */
package com.weltemex.zqks.account.activity;

import android.view.View;

import com.weltemex.zqks.business.fragment.BaseNiceDialog;
import com.weltemex.zqks.business.session.AccountManager;

class InputMobileActivity$3$1$2 implements View.OnClickListener {
  final InputMobileActivity$3$1 outer;

  final BaseNiceDialog dialog;

  InputMobileActivity$3$1$2(InputMobileActivity$3$1 outer, BaseNiceDialog dialog) {
    this.outer = outer;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View p0) {
     // This is the session package's AccountManager, not the account package class that
     // InputMobileActivity uses to validate input.
     AccountManager.getInstance().getSession().logout();
    dialog.dismiss();
  }
}
