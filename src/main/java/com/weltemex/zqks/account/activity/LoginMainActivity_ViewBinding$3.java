/*
 * Forwards a click on the btn_user_agreement view to LoginMainActivity.onClick, passing the view
 * on; rapid repeat clicks are filtered out by the debouncing base class.
 */
package com.weltemex.zqks.account.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginMainActivity_ViewBinding$3 extends DebouncingOnClickListener {
  final LoginMainActivity target;

  final LoginMainActivity_ViewBinding binding;

  LoginMainActivity_ViewBinding$3(LoginMainActivity_ViewBinding binding, LoginMainActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onClick(p0);
  }
}
