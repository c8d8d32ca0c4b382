/*
 * Listener for the type dialog's cancel button: a tap only dismisses the dialog handed in by
 * convertView, and the chosen feedback type stays as it was.
 */
package com.weltemex.zqks.module.setting;

import android.view.View;

import com.weltemex.zqks.business.fragment.BaseNiceDialog;

class FeedBackActivity$1$1 implements View.OnClickListener {
  final FeedBackActivity$1 outer;

  final BaseNiceDialog dialog;

  FeedBackActivity$1$1(FeedBackActivity$1 outer, BaseNiceDialog dialog) {
    this.outer = outer;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
