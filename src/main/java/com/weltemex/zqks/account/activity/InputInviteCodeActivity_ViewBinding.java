/*
 * Binds InputInviteCodeActivity's @BindView fields to views in its layout and attaches its three
 * click listeners. The views that received listeners are kept in fields so unbind can detach them.
 * unbind clears every field it set and may be called only once.
 */
package com.weltemex.zqks.account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltemex.zqks.account.R;
import com.weltemex.zqks.business.view.RoundImageView;

public class InputInviteCodeActivity_ViewBinding implements Unbinder {
  private InputInviteCodeActivity target;

  private View viewScan;

  private View viewBack;

  private View viewConfirm;

  @UiThread
  public InputInviteCodeActivity_ViewBinding(InputInviteCodeActivity target) {
    // Looks the views up from the whole window's decor view, so the activity's layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputInviteCodeActivity_ViewBinding(final InputInviteCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the quoted field name when the id is
    // missing from the layout, so a layout change fails here instead of leaving a null field.
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mBottomLine = Utils.findRequiredView(source, R.id.view_title_bottom_line, "field 'mBottomLine'");
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEditText'", EditText.class);
    // One lookup serves both the mConfirmTextView field and the confirm click listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mConfirmTextView' and method 'onClick'");
    // castView throws when tv_confirm is not a TextView.
    target.mConfirmTextView = Utils.castView(view, R.id.tv_confirm, "field 'mConfirmTextView'", TextView.class);
    // Kept so unbind can remove the listener after the activity's field is nulled.
    viewConfirm = view;
    view.setOnClickListener(new InputInviteCodeActivity_ViewBinding$1(this, target));
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mAvatar'", RoundImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_num, "field 'mTvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'mBtnScan' and method 'onClick'");
    target.mBtnScan = view;
    viewScan = view;
    view.setOnClickListener(new InputInviteCodeActivity_ViewBinding$2(this, target));
    target.mLayoutInviteInfo = Utils.findRequiredView(source, R.id.layout_invite_info, "field 'mLayoutInviteInfo'");
    target.mTvSuperCodeTips = Utils.findRequiredViewAsType(source, R.id.tv_super_code_tips, "field 'mTvSuperCodeTips'", TextView.class);
    // img_back is bound only for clicks; the activity has no field for it, so the view is kept
    // here alone.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new InputInviteCodeActivity_ViewBinding$3(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    InputInviteCodeActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared before the fields, so the target reference is gone even if a later step throws.
    this.target = null;

    target.mStatusBar = null;
    target.mTitleTextView = null;
    target.mBottomLine = null;
    target.mPhoneEditText = null;
    target.mConfirmTextView = null;
    target.mAvatar = null;
    target.mTvNickName = null;
    target.mBtnScan = null;
    target.mLayoutInviteInfo = null;
    target.mTvSuperCodeTips = null;

    // Removes the listeners so the views no longer call back into the activity.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
