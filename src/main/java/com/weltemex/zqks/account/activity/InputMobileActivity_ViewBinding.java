/*
 * Binds InputMobileActivity's five @BindView fields and attaches the confirm and back click
 * listeners. It keeps those two views so unbind can detach them. unbind nulls every field it set
 * and throws if called twice.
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

public class InputMobileActivity_ViewBinding implements Unbinder {
  private InputMobileActivity target;

  private View viewConfirm;

  private View viewBack;

  @UiThread
  public InputMobileActivity_ViewBinding(InputMobileActivity target) {
    // The decor view is used as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputMobileActivity_ViewBinding(final InputMobileActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name when the id is missing from the
    // layout.
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mBottomLine = Utils.findRequiredView(source, R.id.view_title_bottom_line, "field 'mBottomLine'");
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mConfirmTextView' and method 'onClick'");
    target.mConfirmTextView = Utils.castView(view, R.id.tv_confirm, "field 'mConfirmTextView'", TextView.class);
    // Kept because mConfirmTextView is nulled in unbind before the listener is removed.
    viewConfirm = view;
    view.setOnClickListener(new InputMobileActivity_ViewBinding$1(this, target));
    // Bound for clicks only; no activity field holds img_back.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new InputMobileActivity_ViewBinding$2(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    InputMobileActivity target = this.target;
    // target is null only after an earlier unbind, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mStatusBar = null;
    target.mTitleTextView = null;
    target.mBottomLine = null;
    target.mPhoneEditText = null;
    target.mConfirmTextView = null;

    // Removing the listeners stops clicks after unbind from reaching the activity.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
