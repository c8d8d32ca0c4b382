/*
 * Fills in the bottom type dialog that showTypeDialog opens. convertView receives the dialog's
 * view holder and wires its cancel button and its seven type options to listeners. Each listener
 * holds this object to reach the activity. Option tv_type_N gets a listener that stores type N, so
 * ids and numbers must stay paired.
 */
package com.weltemex.zqks.module.setting;

import com.weltemex.app.R;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;
import com.weltemex.zqks.business.fragment.ViewConvertListener;
import com.weltemex.zqks.business.fragment.ViewHolder;

class FeedBackActivity$1 extends ViewConvertListener {
  final FeedBackActivity activity;

  FeedBackActivity$1(FeedBackActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
    holder.getView(R.id.btn_cancel).setOnClickListener(new FeedBackActivity$1$1(this, dialog));
    // Each option listener keeps the holder so it can read its own label from the dialog's view
    // when tapped.
    holder.getView(R.id.tv_type_1).setOnClickListener(new FeedBackActivity$1$2(this, holder, dialog));
    holder.getView(R.id.tv_type_2).setOnClickListener(new FeedBackActivity$1$3(this, holder, dialog));
    holder.getView(R.id.tv_type_3).setOnClickListener(new FeedBackActivity$1$4(this, holder, dialog));
    holder.getView(R.id.tv_type_4).setOnClickListener(new FeedBackActivity$1$5(this, holder, dialog));
    holder.getView(R.id.tv_type_5).setOnClickListener(new FeedBackActivity$1$6(this, holder, dialog));
    holder.getView(R.id.tv_type_6).setOnClickListener(new FeedBackActivity$1$7(this, holder, dialog));
    holder.getView(R.id.tv_type_7).setOnClickListener(new FeedBackActivity$1$8(this, holder, dialog));
  }
}
