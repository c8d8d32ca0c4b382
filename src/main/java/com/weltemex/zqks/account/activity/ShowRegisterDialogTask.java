/*
 * Shows the dialog_mobile_register layout in a NiceNiceDialogFragment on InputMobileActivity's
 * fragment manager, with InputMobileActivity$3$1 as its listener. As a Runnable, it can be posted
 * to run later.
 */
package com.weltemex.zqks.account.activity;

import com.weltemex.zqks.account.R;
import com.weltemex.zqks.business.fragment.NiceNiceDialogFragment;

class ShowRegisterDialogTask implements Runnable {
  final  InputMobileActivity activity;

  ShowRegisterDialogTask(InputMobileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    NiceNiceDialogFragment.newInstance().setLayoutId(R.layout.dialog_mobile_register).setListener(new InputMobileActivity$3$1(this)).show(activity.getSupportFragmentManager());
  }
}
