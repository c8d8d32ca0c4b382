/*
 * Scroll listener for the message list that only calls RecyclerView's default handling, so scroll
 * state changes have no extra effect.
 */
package com.weltemex.zqks.module.setting;

import android.support.v7.widget.RecyclerView;

class MsgListScrollListener extends RecyclerView.OnScrollListener
{
   final MsgListActivity activity;

   MsgListScrollListener(MsgListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState)
   {
      super.onScrollStateChanged(recyclerView, newState);
   }
}
