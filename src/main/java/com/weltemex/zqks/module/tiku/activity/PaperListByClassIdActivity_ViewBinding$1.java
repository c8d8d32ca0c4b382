/*
 * Forwards a click on the back image to the activity's onClick. The binding below creates this
 * listener and registers it on img_back. ButterKnife's debouncing base class filters out rapid
 * repeat clicks before doClick runs.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaperListByClassIdActivity_ViewBinding$1 extends DebouncingOnClickListener {

  final  PaperListByClassIdActivity_ViewBinding binding;
  final  PaperListByClassIdActivity activity;

  PaperListByClassIdActivity_ViewBinding$1(PaperListByClassIdActivity_ViewBinding binding,
                                           PaperListByClassIdActivity activity)
    {
      super();
      this.binding = binding;
      this.activity = activity;
    }

  @Override
  public void doClick(View view)
    {
      activity.onClick(view);
    }
}
