/*
 * Forwards each click on the tv_pre view to the activity's onViewClicked, once ButterKnife's
 * debouncing base class has let the click through.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TikuContinuePracticeModeActivity_ViewBinding$1 extends DebouncingOnClickListener {
  final TikuContinuePracticeModeActivity_ViewBinding binding;

  final TikuContinuePracticeModeActivity target;

  TikuContinuePracticeModeActivity_ViewBinding$1(TikuContinuePracticeModeActivity_ViewBinding binding,
       TikuContinuePracticeModeActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
