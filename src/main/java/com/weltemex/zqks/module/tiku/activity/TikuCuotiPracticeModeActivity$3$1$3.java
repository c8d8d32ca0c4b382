/*
 * Handles the back-press dialog's third button; like the second, it only dismisses the dialog and
 * leaves the activity open.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.weltemex.zqks.business.fragment.BaseNiceDialog;

class TikuCuotiPracticeModeActivity$3$1$3 implements View.OnClickListener {
    final TikuCuotiPracticeModeActivity$3$1 listener;
    final BaseNiceDialog dialog;

    TikuCuotiPracticeModeActivity$3$1$3(TikuCuotiPracticeModeActivity$3$1 listener, BaseNiceDialog baseNiceDialog) {
        this.listener = listener;
        this.dialog = baseNiceDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
