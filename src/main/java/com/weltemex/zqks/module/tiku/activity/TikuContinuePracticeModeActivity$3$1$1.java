/*
 * Exit button of the quit-confirm dialog. It dismisses the dialog and finishes the activity
 * without saving the paper or its remaining time, unlike btn_3, which saves before finishing.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.weltemex.zqks.business.fragment.BaseNiceDialog;

class TikuContinuePracticeModeActivity$3$1$1 implements View.OnClickListener {

    final TikuContinuePracticeModeActivity$3$1 convertListener;
    final BaseNiceDialog dialog;

    TikuContinuePracticeModeActivity$3$1$1(TikuContinuePracticeModeActivity$3$1 convertListener, BaseNiceDialog dialog) {
        this.convertListener = convertListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.convertListener.quitTask.activity.finish();
    }
}
