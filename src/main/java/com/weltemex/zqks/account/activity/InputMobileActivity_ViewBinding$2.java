/*
 * Click listener that InputMobileActivity_ViewBinding puts on the back image (img_back). Debounced
 * clicks are handed to the activity's onClick.
 */
package com.weltemex.zqks.account.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputMobileActivity_ViewBinding$2 extends DebouncingOnClickListener {
  final InputMobileActivity_ViewBinding binding;

  final InputMobileActivity activity;

  InputMobileActivity_ViewBinding$2(InputMobileActivity_ViewBinding binding, InputMobileActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // With the img_back view, onClick takes its finish branch.
    activity.onClick(p0);
  }
}
