package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.weltemex.zqks.business.fragment.BaseNiceDialog;

class QuitSaveClickListener implements View.OnClickListener {
    final QuitDialogConvertListener converter;
    final BaseNiceDialog dialog;

    QuitSaveClickListener(QuitDialogConvertListener converter, BaseNiceDialog dialog) {
        this.converter = converter;
        this.dialog = dialog;
    }

    /**
     * Saves progress for later. Exam mode stores countdownView.getRemainTime() as the remaining time and
     * practice stores the full length. Status 1 sets this apart from a submitted paper (2).
     */
    @Override
    public void onClick(View v) {

        if (converter.task.activity.practiceMode == 2) {
            converter.task.activity.examPaper.setRemainingTime(converter.task.activity.countdownView.getRemainTime());
        } else {
            converter.task.activity.examPaper.setRemainingTime(converter.task.activity.examPaper.getExamTime() * 60 * 1000);
        }
        converter.task.activity.examPaper.setMode(converter.task.activity.practiceMode);
        converter.task.activity.examPaper.setStatus(1);
        converter.task.activity.presenter.saveLocalPaperContent(converter.task.activity.examPaper, converter.task.activity.paperContent);

        dialog.dismiss();
        converter.task.activity.finish();
    }

}
