/*
 * When the answering countdown reaches its end, this listener submits the current paper without
 * the user's action and records an analytics event.
 */
package com.weltemex.zqks.module.tiku.activity;

import cn.iwgang.countdownview.CountdownView;

import com.umeng.analytics.MobclickAgent;

class NormalPracticeTimeoutListener implements CountdownView.OnCountdownEndListener {

    final TikuNormalPracticeModeActivity activity;

    NormalPracticeTimeoutListener(TikuNormalPracticeModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd(CountdownView cv) {
        // The event is logged before submitPaper is called, so it is recorded each time the
        // countdown ends.
        MobclickAgent.onEvent(activity, "tiku_dati_btn_timeout_jiaojuan");
        activity.submitPaper(true);
    }
}
