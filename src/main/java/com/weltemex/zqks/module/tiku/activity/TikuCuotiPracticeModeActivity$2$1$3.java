/*
 * Handles the third button of the submit dialog and, like the second, only dismisses it, so no
 * result page is opened and the activity stays on screen.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.weltemex.zqks.business.fragment.BaseNiceDialog;

class TikuCuotiPracticeModeActivity$2$1$3 implements View.OnClickListener {
    final TikuCuotiPracticeModeActivity$2$1 listener;
    final BaseNiceDialog dialog;

    TikuCuotiPracticeModeActivity$2$1$3(TikuCuotiPracticeModeActivity$2$1 listener, BaseNiceDialog baseNiceDialog) {
        this.listener = listener;
        this.dialog = baseNiceDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
