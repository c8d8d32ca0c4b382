/*
 * Click listener that FeedBackActivity_ViewBinding attaches to the back button (img_back); doClick
 * forwards each debounced click to onViewClicked, which finishes the activity.
 */
package com.weltemex.zqks.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackActivity_ViewBinding$3 extends DebouncingOnClickListener {
  final FeedBackActivity_ViewBinding binding;
  final FeedBackActivity activity;

  FeedBackActivity_ViewBinding$3(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
