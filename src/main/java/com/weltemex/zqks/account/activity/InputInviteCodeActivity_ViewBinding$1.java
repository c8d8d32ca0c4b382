/*
 * Click listener that InputInviteCodeActivity_ViewBinding puts on the confirm view (tv_confirm).
 * Clicks pass through ButterKnife's debouncing and are then handed to the activity's onClick.
 */
package com.weltemex.zqks.account.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputInviteCodeActivity_ViewBinding$1 extends DebouncingOnClickListener {
  final InputInviteCodeActivity_ViewBinding binding;

  final InputInviteCodeActivity activity;

  InputInviteCodeActivity_ViewBinding$1(InputInviteCodeActivity_ViewBinding binding, InputInviteCodeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // onClick chooses its branch by view id, so passing the clicked view itself selects the
    // confirm path.
    activity.onClick(p0);
  }
}
