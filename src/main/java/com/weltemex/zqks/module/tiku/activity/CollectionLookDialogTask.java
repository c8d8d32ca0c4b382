package com.weltemex.zqks.module.tiku.activity;

import com.weltemex.app.R;
import com.weltemex.zqks.business.fragment.NiceNiceDialogFragment;

/**
 * Shows dialog_exit_dati; the convert listener receives this task, so it can reach activity and
 * position.
 */
class CollectionLookDialogTask implements Runnable {

    final TikuCollectionLookActivity activity;

    final int position;

    CollectionLookDialogTask(TikuCollectionLookActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        NiceNiceDialogFragment.init().setLayoutId(R.layout.dialog_exit_dati).setConvertListener(new TikuCollectionLookActivity$2$1(this)).show(activity.getSupportFragmentManager());
    }
}
