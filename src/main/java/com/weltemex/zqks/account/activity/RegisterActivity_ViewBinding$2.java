/*
 * Click listener for RegisterActivity's register view. It passes the clicked View to the
 * activity's shared onClick, the handler all three bound views use. The debouncing base filters
 * rapid repeat clicks before doClick runs.
 */
package com.weltemex.zqks.account.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterActivity_ViewBinding$2 extends DebouncingOnClickListener {
  final  RegisterActivity_ViewBinding binding;

  final  RegisterActivity activity;

  RegisterActivity_ViewBinding$2(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
