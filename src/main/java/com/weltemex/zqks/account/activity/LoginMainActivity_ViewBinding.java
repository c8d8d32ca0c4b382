/*
 * Connects LoginMainActivity's six view fields and its four click targets to views under a root
 * view, and reverses that on unbind. The constructor resolves every id, casting text views to
 * TextView, and stores each clickable view here while attaching a listener that forwards to
 * onClick. unbind nulls the fields and detaches exactly those four listeners. The target field
 * marks whether a binding is live, so a second unbind throws.
 */
package com.weltemex.zqks.account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltemex.zqks.account.R;

public class LoginMainActivity_ViewBinding implements Unbinder {
  private LoginMainActivity target;

  private View viewImgBack;

  private View viewBtnWechatLogin;

  private View viewBtnUserAgreement;

  private View viewBtnMobileLogin;

  @UiThread
  public LoginMainActivity_ViewBinding(LoginMainActivity target) {
    // The decor view is the lookup root, so the content layout must be in place before this runs
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginMainActivity_ViewBinding(final LoginMainActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with the field or method name in the message, so layout and bindings
    // must agree on all ten ids.
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mBottomLine = Utils.findRequiredView(source, R.id.view_title_bottom_line, "field 'mBottomLine'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'mTvAppName'", TextView.class);
    target.mLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label_1, "field 'mLabel1'", TextView.class);
    target.mLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label_2, "field 'mLabel2'", TextView.class);
    // Click-only views are kept here rather than on the activity, since unbind needs them to
    // remove the listeners.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new LoginMainActivity_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.btn_wechat_login, "method 'onClick'");
    viewBtnWechatLogin = view;
    view.setOnClickListener(new LoginMainActivity_ViewBinding$2(this, target));
    view = Utils.findRequiredView(source, R.id.btn_user_agreement, "method 'onClick'");
    viewBtnUserAgreement = view;
    view.setOnClickListener(new LoginMainActivity_ViewBinding$3(this, target));
    view = Utils.findRequiredView(source, R.id.btn_mobile_login, "method 'onClick'");
    viewBtnMobileLogin = view;
    view.setOnClickListener(new LoginMainActivity_ViewBinding$4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginMainActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first, so any later unbind call is rejected by the check above.
    this.target = null;

    target.mStatusBar = null;
    target.mBottomLine = null;
    target.mTitleTextView = null;
    target.mTvAppName = null;
    target.mLabel1 = null;
    target.mLabel2 = null;

    // Detaching the listeners drops the views' hold on the forwarding objects, and through them on
    // the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnWechatLogin.setOnClickListener(null);
    viewBtnWechatLogin = null;
    viewBtnUserAgreement.setOnClickListener(null);
    viewBtnUserAgreement = null;
    viewBtnMobileLogin.setOnClickListener(null);
    viewBtnMobileLogin = null;
  }
}
