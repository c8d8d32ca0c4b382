package com.weltemex.zqks.module.tiku.activity;

import com.weltemex.app.R;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;
import com.weltemex.zqks.business.fragment.ViewConvertListener;
import com.weltemex.zqks.business.fragment.ViewHolder;

/**
 * Builds the unfinished-submit dialog, where task.unansweredCount is the unanswered count. btn_1 submits,
 * while btn_2 and btn_3 both close the dialog and resume.
 */
class SubmitDialogConvertListener extends ViewConvertListener {
    final NormalPracticeDialogTask task;

    SubmitDialogConvertListener(NormalPracticeDialogTask task) {
        this.task = task;
    }

    @Override
    public void convert(ViewHolder holder, BaseNiceDialog dialog) {

        holder.setText(R.id.tv_label_1, "还有" + task.unansweredCount + "题未作，确定交卷？");
        holder.getView(R.id.btn_1).setOnClickListener(new SubmitConfirmClickListener(this, dialog));
        holder.getView(R.id.btn_2).setOnClickListener(new SubmitCancelClickListener(this, dialog));
        holder.getView(R.id.btn_3).setOnClickListener(new SubmitResumeClickListener(this, dialog));
    }
}
