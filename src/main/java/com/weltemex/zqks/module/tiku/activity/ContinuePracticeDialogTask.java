package com.weltemex.zqks.module.tiku.activity;

import com.weltemex.app.R;
import com.weltemex.zqks.business.fragment.NiceNiceDialogFragment;

/**
 * Shows dialog_exit_dati; the convert listener receives this task, so it can reach activity and
 * position.
 */
class ContinuePracticeDialogTask implements Runnable {

    final TikuContinuePracticeModeActivity activity;

    final int position;

    ContinuePracticeDialogTask(TikuContinuePracticeModeActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        NiceNiceDialogFragment.init().setLayoutId(R.layout.dialog_exit_dati).setConvertListener(new TikuContinuePracticeModeActivity$2$1(this)).show(activity.getSupportFragmentManager());
    }
}
