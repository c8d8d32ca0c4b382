/*
 * Scroll listener for the withdraw record list that only calls RecyclerView's default handling, so
 * scroll state changes trigger nothing extra.
 */
package com.weltemex.zqks.module.setting;

import android.support.v7.widget.RecyclerView;

class WithdrawScrollListener extends RecyclerView.OnScrollListener
{
   final WithdrawRecordListActivity activity;

   WithdrawScrollListener(WithdrawRecordListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState)
   {
      super.onScrollStateChanged(recyclerView, newState);
   }
}
