/*
 * Forwards a click on the img_back view to LoginActivity.onClick, passing the view so the shared
 * handler can tell which control fired; rapid repeats are debounced.
 */
package com.weltemex.zqks.account.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActivity_ViewBinding$3 extends DebouncingOnClickListener {
  final LoginActivity target;

  final LoginActivity_ViewBinding binding;

  LoginActivity_ViewBinding$3(LoginActivity_ViewBinding binding, LoginActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onClick(p0);
  }
}
