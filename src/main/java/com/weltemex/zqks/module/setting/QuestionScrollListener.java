/*
 * Scroll listener for the question list that only calls RecyclerView's default handling, so scroll
 * state changes add no behaviour.
 */
package com.weltemex.zqks.module.setting;

import android.support.v7.widget.RecyclerView;

class QuestionScrollListener extends RecyclerView.OnScrollListener
{
   final QuestionActivity activity;

   QuestionScrollListener(QuestionActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState)
   {
      super.onScrollStateChanged(recyclerView, newState);
   }
}
