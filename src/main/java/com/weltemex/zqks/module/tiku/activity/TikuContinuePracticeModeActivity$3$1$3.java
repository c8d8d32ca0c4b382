/*
 * Save-and-quit button of the quit-confirm dialog. It stores the remaining time, the mode and
 * status 1 on the paper, then saves the paper and its content through paperManager. Finally it
 * dismisses the dialog and finishes the activity without opening any result page.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.weltemex.zqks.business.fragment.BaseNiceDialog;

class TikuContinuePracticeModeActivity$3$1$3 implements View.OnClickListener {

    final TikuContinuePracticeModeActivity$3$1 convertListener;
    final BaseNiceDialog dialog;

    TikuContinuePracticeModeActivity$3$1$3(TikuContinuePracticeModeActivity$3$1 convertListener, BaseNiceDialog dialog) {
        this.convertListener = convertListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (this.convertListener.quitTask.activity.mode == 2) {
            // In mode 2 the value is taken from countdownView.getRemainTime(); otherwise it is the full exam
            // length, for example 45 minutes × 60 × 1000 = 2,700,000 ms.
            this.convertListener.quitTask.activity.paper.setRemainingTime(this.convertListener.quitTask.activity.countdownView.getRemainTime());
        } else {
            this.convertListener.quitTask.activity.paper.setRemainingTime(this.convertListener.quitTask.activity.paper.getExamTime() * 60 * 1000);
        }

        this.convertListener.quitTask.activity.paper.setMode(this.convertListener.quitTask.activity.mode);
        // Status 1 here differs from the 2 that every submit path writes.
        this.convertListener.quitTask.activity.paper.setStatus(1);
        // The saved paperContent is the same object the activity shows, so answers marked so far
        // are saved along with the paper.
        this.convertListener.quitTask.activity.paperManager.saveLocalPaperContent(this.convertListener.quitTask.activity.paper, this.convertListener.quitTask.activity.paperContent);
        this.dialog.dismiss();
        this.convertListener.quitTask.activity.finish();
    }
}
