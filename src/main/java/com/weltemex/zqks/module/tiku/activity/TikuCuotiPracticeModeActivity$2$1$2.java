/*
 * Handles the second button of the submit dialog by dismissing it and nothing else, so the
 * activity, its current question and its answers stay as they were and practice continues.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.weltemex.zqks.business.fragment.BaseNiceDialog;

class TikuCuotiPracticeModeActivity$2$1$2 implements View.OnClickListener {
    final TikuCuotiPracticeModeActivity$2$1 listener;
    final BaseNiceDialog dialog;

    TikuCuotiPracticeModeActivity$2$1$2(TikuCuotiPracticeModeActivity$2$1 listener, BaseNiceDialog baseNiceDialog) {
        this.listener = listener;
        this.dialog = baseNiceDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
