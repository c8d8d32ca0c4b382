package com.weltemex.zqks.module.tiku.activity;

import com.weltemex.app.R;
import com.weltemex.zqks.business.fragment.NiceNiceDialogFragment;

/**
 * Shows dialog_exit_dati; the convert listener receives this task, so it can reach activity and
 * position.
 */
class NormalPracticeDialogTask implements Runnable {

    final TikuNormalPracticeModeActivity activity;

    final int position;

    NormalPracticeDialogTask(TikuNormalPracticeModeActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        NiceNiceDialogFragment.init().setLayoutId(R.layout.dialog_exit_dati).setConvertListener(new SubmitDialogConvertListener(this)).show(activity.getSupportFragmentManager());
    }
}
