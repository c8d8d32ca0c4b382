/*
 * Handles the exit button of the back-press dialog: it dismisses the dialog and finishes the
 * activity without opening the result page, so the unanswered questions are left as they are.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.weltemex.zqks.business.fragment.BaseNiceDialog;

class TikuCuotiPracticeModeActivity$3$1$1 implements View.OnClickListener {
    final TikuCuotiPracticeModeActivity$3$1 listener;
    final BaseNiceDialog dialog;

    TikuCuotiPracticeModeActivity$3$1$1(TikuCuotiPracticeModeActivity$3$1 listener, BaseNiceDialog baseNiceDialog) {
        this.listener = listener;
        this.dialog = baseNiceDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.listener.task.activity.finish();
    }
}
