/*
 * Wraps one dialog display in a Runnable so that the caller decides when it runs. The task also
 * holds the two values that the dialog's convert listener reads back from it.
 */
package com.weltemex.zqks.module.tiku.activity;

import com.weltemex.app.R;
import com.weltemex.zqks.business.fragment.NiceNiceDialogFragment;

/**
 * Uses the same dialog_exit_dati layout as CollectionLookDialogTask; the listener gets this task's
 * activity and unansweredCount.
 */
class CollectionLookRetryDialogTask implements Runnable {

    final TikuCollectionLookActivity activity;

    final int unansweredCount;

    CollectionLookRetryDialogTask(TikuCollectionLookActivity activity, int unansweredCount) {
        this.activity = activity;
        this.unansweredCount = unansweredCount;
    }

    @Override
    public void run() {
        // Nothing is shown until run is called. Each run builds a new dialog and hands it to the
        // activity's support fragment manager.
        NiceNiceDialogFragment.init().setLayoutId(R.layout.dialog_exit_dati).setConvertListener(new TikuCollectionLookActivity$3$1(this)).show(activity.getSupportFragmentManager());
    }
}
