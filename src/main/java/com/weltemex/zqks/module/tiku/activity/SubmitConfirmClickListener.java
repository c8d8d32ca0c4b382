package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;

class SubmitConfirmClickListener implements View.OnClickListener {
    final SubmitDialogConvertListener converter;
    final BaseNiceDialog dialog;

    SubmitConfirmClickListener(SubmitDialogConvertListener converter, BaseNiceDialog dialog) {
        this.converter = converter;
        this.dialog = dialog;
    }

    /**
     * Does the same as submitPaper's final branch: it opens the result page, stores the remaining
     * time, the mode and status 2, saves locally, then closes. Here useTime is the full length in
     * ms minus countdownView.getRemainTime(), and it is sent in both modes.
     */
    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/tiku/DatiResultPage")
                .withObject("paperContent", converter.task.activity.paperContent).withObject("paper", converter.task.activity.examPaper)
                .withInt("mode", converter.task.activity.practiceMode)
                .withLong("useTime", converter.task.activity.examPaper.getExamTime() * 60 * 1000 - converter.task.activity.countdownView.getRemainTime())
                .navigation();
        if (converter.task.activity.practiceMode == 2) {
            converter.task.activity.examPaper.setRemainingTime(converter.task.activity.countdownView.getRemainTime());
        } else {
            converter.task.activity.examPaper.setRemainingTime(converter.task.activity.examPaper.getExamTime() * 60 * 1000);
        }
        converter.task.activity.examPaper.setMode(converter.task.activity.practiceMode);
        converter.task.activity.examPaper.setStatus(2);
        converter.task.activity.presenter.saveLocalPaperContent(converter.task.activity.examPaper, converter.task.activity.paperContent);
        dialog.dismiss();
        converter.task.activity.finish();
    }
}
