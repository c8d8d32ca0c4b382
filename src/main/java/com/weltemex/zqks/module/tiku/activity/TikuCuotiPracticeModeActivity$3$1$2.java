/*
 * Handles the back-press dialog's second button by only dismissing it, which cancels the back
 * press and keeps the activity on its current question.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.weltemex.zqks.business.fragment.BaseNiceDialog;

class TikuCuotiPracticeModeActivity$3$1$2 implements View.OnClickListener {
    final TikuCuotiPracticeModeActivity$3$1 listener;
    final BaseNiceDialog dialog;

    TikuCuotiPracticeModeActivity$3$1$2(TikuCuotiPracticeModeActivity$3$1 listener, BaseNiceDialog baseNiceDialog) {
        this.listener = listener;
        this.dialog = baseNiceDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
