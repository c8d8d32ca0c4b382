/*
 * Click listener that CooperationActivity_ViewBinding attaches to the back button (img_back);
 * doClick passes each debounced click straight on to the activity's onViewClicked.
 */
package com.weltemex.zqks.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CooperationActivity_ViewBinding$2 extends DebouncingOnClickListener {
  final CooperationActivity_ViewBinding binding;
  final CooperationActivity activity;

  CooperationActivity_ViewBinding$2(CooperationActivity_ViewBinding binding,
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
