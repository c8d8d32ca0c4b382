package com.weltemex.zqks.module.tiku.activity;

import com.weltemex.app.R;
import com.weltemex.zqks.business.fragment.NiceNiceDialogFragment;

/**
 * Shows dialog_exit_dati; the convert listener receives this task, so it can reach activity and
 * unansweredCount.
 */
class ContinuePracticeDialogTask implements Runnable {

    final TikuContinuePracticeModeActivity activity;

    final int unansweredCount;

    ContinuePracticeDialogTask(TikuContinuePracticeModeActivity activity, int unansweredCount) {
        this.activity = activity;
        this.unansweredCount = unansweredCount;
    }

    @Override
    public void run() {
        NiceNiceDialogFragment.init().setLayoutId(R.layout.dialog_exit_dati).setConvertListener(new TikuContinuePracticeModeActivity$2$1(this)).show(activity.getSupportFragmentManager());
    }
}
