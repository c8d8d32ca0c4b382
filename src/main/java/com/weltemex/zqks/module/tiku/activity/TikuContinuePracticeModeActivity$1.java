/*
 * Retry-click listener that the activity puts on its multiple-status view in setupStatusView; it
 * extends DelayClickListener and keeps the activity reference.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.weltemex.zqks.business.view.DelayClickListener;

class TikuContinuePracticeModeActivity$1 extends DelayClickListener {

    final TikuContinuePracticeModeActivity activity;

    TikuContinuePracticeModeActivity$1(TikuContinuePracticeModeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onDelayClick(View v) {
    }
}
