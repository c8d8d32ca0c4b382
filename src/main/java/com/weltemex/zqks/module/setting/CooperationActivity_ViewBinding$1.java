/*
 * Click listener that CooperationActivity_ViewBinding attaches to the submit button; the debounced
 * base class calls doClick, which passes the clicked view on to the activity's onViewClicked.
 */
package com.weltemex.zqks.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CooperationActivity_ViewBinding$1 extends DebouncingOnClickListener {
  final CooperationActivity_ViewBinding binding;
  final CooperationActivity activity;

  CooperationActivity_ViewBinding$1(CooperationActivity_ViewBinding binding,
      CooperationActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
