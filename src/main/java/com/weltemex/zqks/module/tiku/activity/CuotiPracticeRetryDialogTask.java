package com.weltemex.zqks.module.tiku.activity;

import com.weltemex.app.R;
import com.weltemex.zqks.business.fragment.NiceNiceDialogFragment;

/**
 * Uses the same dialog_exit_dati layout as CuotiPracticeDialogTask; the listener gets this task's
 * activity and position.
 */
class CuotiPracticeRetryDialogTask implements Runnable {

    final TikuCuotiPracticeModeActivity activity;

    final int position;

    CuotiPracticeRetryDialogTask(TikuCuotiPracticeModeActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        NiceNiceDialogFragment.init().setLayoutId(R.layout.dialog_exit_dati).setConvertListener(new TikuCuotiPracticeModeActivity$3$1(this)).show(activity.getSupportFragmentManager());
    }
}
