/*
 * Listener for the fifth option of the feedback type dialog: a tap sets feedbackType to 5, shows
 * tv_type_5's text in mTvType, selects that field and closes the dialog.
 */
package com.weltemex.zqks.module.setting;

import android.view.View;
import android.widget.TextView;

import com.weltemex.app.R;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;
import com.weltemex.zqks.business.fragment.ViewHolder;

class FeedBackActivity$1$6 implements View.OnClickListener {
  final FeedBackActivity$1 outer;

  final ViewHolder holder;

  final BaseNiceDialog dialog;

  FeedBackActivity$1$6(FeedBackActivity$1 outer, ViewHolder holder, BaseNiceDialog dialog) {
    this.outer = outer;
    this.holder = holder;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // This overwrites any earlier pick, so the last option tapped is the one submitted.
    outer.activity.feedbackType = 5;
    outer.activity.mTvType.setText(((TextView) holder.getView(R.id.tv_type_5)).getText());
    outer.activity.mTvType.setSelected(true);
    dialog.dismiss();
  }
}
