/*
 * Listener for the registered-phone dialog's tv_other_num_login button; a click only dismisses the
 * dialog it was given and changes nothing else.
 */
package com.weltemex.zqks.account.activity;

import android.view.View;

import com.weltemex.zqks.business.fragment.BaseNiceDialog;

class InputMobileActivity$3$1$1 implements View.OnClickListener {
  final InputMobileActivity$3$1 outer;

  final BaseNiceDialog dialog;

  InputMobileActivity$3$1$1(InputMobileActivity$3$1 outer, BaseNiceDialog dialog) {
    this.outer = outer;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View p0) {
    dialog.dismiss();
  }
}
