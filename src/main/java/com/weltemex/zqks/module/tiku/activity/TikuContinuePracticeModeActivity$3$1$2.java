package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.weltemex.zqks.business.fragment.BaseNiceDialog;

/**
 * Cancel button of the quit dialog. It dismisses, then in mode 2 calls restart() to pair with pause() from
 * confirmQuit.
 */
class TikuContinuePracticeModeActivity$3$1$2 implements View.OnClickListener {

    final TikuContinuePracticeModeActivity$3$1 convertListener;
    final BaseNiceDialog dialog;

    TikuContinuePracticeModeActivity$3$1$2(TikuContinuePracticeModeActivity$3$1 convertListener, BaseNiceDialog dialog) {
        this.convertListener = convertListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        if (this.convertListener.quitTask.activity.mode == 2) {
            this.convertListener.quitTask.activity.countdownView.restart();
        }
    }
}
