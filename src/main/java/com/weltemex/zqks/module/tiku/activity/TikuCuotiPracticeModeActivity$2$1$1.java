/*
 * Handles the first button of the submit dialog built by TikuCuotiPracticeModeActivity$2$1. It
 * opens the /tiku/DatiResultPage route with the activity's paperContent and paper, then dismisses
 * the dialog and finishes the activity, as submitPaper does when submission goes ahead.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;

class TikuCuotiPracticeModeActivity$2$1$1 implements View.OnClickListener {
    final TikuCuotiPracticeModeActivity$2$1 listener;
    final BaseNiceDialog dialog;

    TikuCuotiPracticeModeActivity$2$1$1(TikuCuotiPracticeModeActivity$2$1 listener, BaseNiceDialog baseNiceDialog) {
        this.listener = listener;
        this.dialog = baseNiceDialog;
    }

    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/tiku/DatiResultPage")
                .withObject("paperContent", this.listener.task.activity.paperContent)
                .withObject("paper", this.listener.task.activity.paper)
                .navigation();
        this.dialog.dismiss();
        this.listener.task.activity.finish();
    }
}
