/*
 * Retry listener for the status view. It repeats the collected-item load that initView starts, by
 * paper name when categoryType is 2 and by paper id otherwise, and the result again arrives in the
 * activity's onResult.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.weltemex.zqks.business.view.DelayClickListener;

class TikuCollectionLookActivity$1 extends DelayClickListener {

  final  TikuCollectionLookActivity activity;

  TikuCollectionLookActivity$1(TikuCollectionLookActivity activity) {
      super();
      this.activity = activity;
    }

  @Override
  public void onDelayClick(View view)
    {
      if (activity.categoryType == 2) {
        activity.presenter.loadCollectItems(activity.paper.getPaperName(), activity.categoryType);
      } else {
        activity.presenter.loadCollectItems(activity.paper.getId(), activity.categoryType);
      }
    }
}
