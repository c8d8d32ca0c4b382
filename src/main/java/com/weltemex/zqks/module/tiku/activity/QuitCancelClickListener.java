package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.weltemex.zqks.business.fragment.BaseNiceDialog;

class QuitCancelClickListener implements View.OnClickListener {
    final QuitDialogConvertListener converter;
    final BaseNiceDialog dialog;

    QuitCancelClickListener(QuitDialogConvertListener converter, BaseNiceDialog dialog) {
        this.converter = converter;
        this.dialog = dialog;
    }

    /**
     * Closes the dialog and stays on the paper. In exam mode it calls countdownView.restart() to match
     * the earlier pause().
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (converter.task.activity.practiceMode == 2) {
            converter.task.activity.countdownView.restart();
        }
    }
}
