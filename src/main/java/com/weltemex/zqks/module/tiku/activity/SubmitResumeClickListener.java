package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.weltemex.zqks.business.fragment.BaseNiceDialog;

class SubmitResumeClickListener implements View.OnClickListener {
    final SubmitDialogConvertListener converter;
    final BaseNiceDialog dialog;

    SubmitResumeClickListener(SubmitDialogConvertListener converter, BaseNiceDialog dialog) {
        this.converter = converter;
        this.dialog = dialog;
    }

    /**
     * Closes the dialog. In exam mode it calls countdownView.restart() to match the pause() call made when
     * the dialog opened.
     */
    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (converter.task.activity.practiceMode == 2) {
            converter.task.activity.countdownView.restart();
        }
    }
}
