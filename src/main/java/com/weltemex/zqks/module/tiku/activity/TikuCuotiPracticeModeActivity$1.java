/*
 * Retry handler for the activity's status view: after a delayed click it asks the activity's
 * presenter to reload the cuoti items with the same paper id, mode and category type that initView
 * used.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.weltemex.zqks.business.view.DelayClickListener;

class TikuCuotiPracticeModeActivity$1 extends DelayClickListener {
    final TikuCuotiPracticeModeActivity activity;

    TikuCuotiPracticeModeActivity$1(TikuCuotiPracticeModeActivity tikuCuotiPracticeModeActivity) {
        this.activity = tikuCuotiPracticeModeActivity;
    }

    @Override
    public void onDelayClick(View v) {
        this.activity.presenter.loadCuotiItems(this.activity.paper.getId(), this.activity.mode, this.activity.cuotiCategoryType);
    }
}
