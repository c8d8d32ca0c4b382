/*
 * Wires LoginActivity's view fields and click handlers to views found under a root view, and
 * undoes that wiring on unbind. The constructor looks up each required id, casts it to the field's
 * type, keeps the four clickable views in its own fields and attaches a forwarding listener to
 * each. unbind then nulls the activity's fields and detaches those same four listeners. The target
 * field doubles as the bound flag, so unbind can succeed only once.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewTvRight;

  private View viewBtnLogin;

  private View viewImgBack;

  private View viewBtnUserAgreement;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is absent from source, naming the field or method
    // in its message, so a layout lacking any of these ids fails at bind time.
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mBottomLine = Utils.findRequiredView(source, R.id.view_title_bottom_line, "field 'mBottomLine'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    // tv_right is both a field and a click target, so it is found once as a plain View, cast
    // separately for the field, and the untyped view kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRightTextView' and method 'onClick'");
    target.mRightTextView = Utils.castView(view, R.id.tv_right, "field 'mRightTextView'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new LoginActivity_ViewBinding$1(this, target));
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEditText'", EditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.edit_password_1, "field 'mPasswordEditText'", EditText.class);
    target.mLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label_1, "field 'mLabel1'", TextView.class);
    target.mLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label_2, "field 'mLabel2'", TextView.class);
    // These three views only take clicks, so they are kept in this class's fields and never
    // assigned to the activity.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    viewBtnLogin = view;
    view.setOnClickListener(new LoginActivity_ViewBinding$2(this, target));
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new LoginActivity_ViewBinding$3(this, target));
    view = Utils.findRequiredView(source, R.id.btn_user_agreement, "method 'onClick'");
    viewBtnUserAgreement = view;
    view.setOnClickListener(new LoginActivity_ViewBinding$4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are nulled, so a second unbind call hits the check above and
    // throws instead of touching the activity again.
    this.target = null;

    target.mStatusBar = null;
    target.mBottomLine = null;
    target.mTitleTextView = null;
    target.mRightTextView = null;
    target.mPhoneEditText = null;
    target.mPasswordEditText = null;
    target.mLabel1 = null;
    target.mLabel2 = null;

    // Listeners are detached so the views stop holding the forwarding objects, which hold this
    // binding and the activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnUserAgreement.setOnClickListener(null);
    viewBtnUserAgreement = null;
  }
}
