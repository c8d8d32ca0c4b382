package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.weltemex.zqks.business.fragment.BaseNiceDialog;

/**
 * Cancel button of the submit dialog. It dismisses, then in mode 2 calls restart() to pair with pause() from
 * confirmSubmit.
 */
class TikuContinuePracticeModeActivity$2$1$2 implements View.OnClickListener {

    final TikuContinuePracticeModeActivity$2$1 convertListener;
    final BaseNiceDialog dialog;

    TikuContinuePracticeModeActivity$2$1$2(TikuContinuePracticeModeActivity$2$1 convertListener, BaseNiceDialog dialog) {
        this.convertListener = convertListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        if (this.convertListener.submitTask.activity.mode == 2) {
            this.convertListener.submitTask.activity.countdownView.restart();
        }
    }
}
