package com.weltemex.zqks.module.tiku.activity;

import com.weltemex.app.R;
import com.weltemex.zqks.business.fragment.NiceNiceDialogFragment;

/**
 * Shows dialog_exit_dati; the convert listener receives this task, so it can reach activity and
 * unansweredCount.
 */
class CollectionLookDialogTask implements Runnable {

    final TikuCollectionLookActivity activity;

    final int unansweredCount;

    CollectionLookDialogTask(TikuCollectionLookActivity activity, int unansweredCount) {
        this.activity = activity;
        this.unansweredCount = unansweredCount;
    }

    @Override
    public void run() {
        NiceNiceDialogFragment.init().setLayoutId(R.layout.dialog_exit_dati).setConvertListener(new TikuCollectionLookActivity$2$1(this)).show(activity.getSupportFragmentManager());
    }
}
