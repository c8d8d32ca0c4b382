/*
 * Sets up the views of the dialog that ShowRegisterDialogTask shows. convertView gives each of its
 * two buttons a listener that holds the same dialog instance.
 */
package com.weltemex.zqks.account.activity;

import com.weltemex.zqks.account.R;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;
import com.weltemex.zqks.business.fragment.ViewConvertListener;
import com.weltemex.zqks.business.fragment.ViewHolder;

class InputMobileActivity$3$1 extends ViewConvertListener {
  final ShowRegisterDialogTask outer;

  InputMobileActivity$3$1(ShowRegisterDialogTask outer) {
    super();
    this.outer = outer;
  }

  @Override
  public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
    // Each listener gets this dialog so that it can dismiss it. The two ids must exist in the
    // dialog layout, or getView yields nothing to attach to.
    holder.getView(R.id.tv_other_num_login).setOnClickListener(new InputMobileActivity$3$1$1(this, dialog));
    holder.getView(R.id.tv_register).setOnClickListener(new InputMobileActivity$3$1$2(this, dialog));
  }
}
