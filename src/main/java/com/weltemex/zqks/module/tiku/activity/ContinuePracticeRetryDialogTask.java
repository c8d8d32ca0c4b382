/*
 * Wraps one dialog display in a Runnable so that the caller decides when it runs. The task also
 * holds the two values that the dialog's convert listener reads back from it.
 */
package com.weltemex.zqks.module.tiku.activity;

import com.weltemex.app.R;
import com.weltemex.zqks.business.fragment.NiceNiceDialogFragment;

/**
 * Unlike ContinuePracticeDialogTask, this shows dialog_exit_dati_1; the listener receives this
 * task's activity and unansweredCount.
 */
class ContinuePracticeRetryDialogTask implements Runnable {

    final TikuContinuePracticeModeActivity activity;

    final int unansweredCount;

    ContinuePracticeRetryDialogTask(TikuContinuePracticeModeActivity activity, int unansweredCount) {
        this.activity = activity;
        this.unansweredCount = unansweredCount;
    }

    @Override
    public void run() {
        // Nothing is shown until run is called. Each run builds a new dialog and hands it to the
        // activity's support fragment manager.
        NiceNiceDialogFragment.init().setLayoutId(R.layout.dialog_exit_dati_1).setConvertListener(new TikuContinuePracticeModeActivity$3$1(this)).show(activity.getSupportFragmentManager());
    }
}
