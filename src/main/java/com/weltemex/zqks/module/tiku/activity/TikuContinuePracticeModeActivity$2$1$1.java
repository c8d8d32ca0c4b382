/*
 * Submit button of the submit-confirm dialog. It opens the result page with the content, the
 * paper, the mode and the time used. It then saves the paper locally as submitted (status 2) and
 * closes both the dialog and the activity, matching the forced branch of submitPaper.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;

class TikuContinuePracticeModeActivity$2$1$1 implements View.OnClickListener {

    final TikuContinuePracticeModeActivity$2$1 convertListener;
    final BaseNiceDialog dialog;

    TikuContinuePracticeModeActivity$2$1$1(TikuContinuePracticeModeActivity$2$1 convertListener, BaseNiceDialog dialog) {
        this.convertListener = convertListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Unlike submitPaper, useTime is sent in every mode. It is exam minutes × 60 × 1000 minus
        // getRemainTime(): with 30 minutes and 600,000 ms left, 1,800,000 − 600,000 = 1,200,000.
        ARouter.getInstance()
                .build("/tiku/DatiResultPage")
                .withObject("paperContent", this.convertListener.submitTask.activity.paperContent)
                .withObject("paper", this.convertListener.submitTask.activity.paper)
                .withInt("mode", this.convertListener.submitTask.activity.mode)
                .withLong("useTime", this.convertListener.submitTask.activity.paper.getExamTime() * 60 * 1000 - this.convertListener.submitTask.activity.countdownView.getRemainTime())
                .navigation();
        // In mode 2 the countdown's remaining ms is stored, and startCountdown later starts from
        // that value; other modes store the full exam length.
        if (this.convertListener.submitTask.activity.mode == 2) {
            this.convertListener.submitTask.activity.paper.setRemainingTime(this.convertListener.submitTask.activity.countdownView.getRemainTime());
        } else {
            this.convertListener.submitTask.activity.paper.setRemainingTime(this.convertListener.submitTask.activity.paper.getExamTime() * 60 * 1000);
        }

        this.convertListener.submitTask.activity.paper.setMode(this.convertListener.submitTask.activity.mode);
        this.convertListener.submitTask.activity.paper.setStatus(2);
        this.convertListener.submitTask.activity.paperManager.saveLocalPaperContent(this.convertListener.submitTask.activity.paper, this.convertListener.submitTask.activity.paperContent);
        this.dialog.dismiss();
        this.convertListener.submitTask.activity.finish();
    }
}
