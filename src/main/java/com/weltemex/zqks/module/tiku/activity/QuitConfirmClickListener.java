/*
 * Handles the quit dialog's confirm button. It dismisses the dialog and then finishes the practice
 * activity, which it reaches through the converter's task, without saving any progress.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.weltemex.zqks.business.fragment.BaseNiceDialog;

class QuitConfirmClickListener implements View.OnClickListener {
    final QuitDialogConvertListener converter;
    final BaseNiceDialog dialog;

    QuitConfirmClickListener(QuitDialogConvertListener converter, BaseNiceDialog dialog) {
        this.converter = converter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();

        converter.task.activity.finish();
    }
}
