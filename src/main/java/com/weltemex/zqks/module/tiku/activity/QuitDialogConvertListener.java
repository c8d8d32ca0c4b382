/*
 * Fills in the quit dialog's views and wires each of its three buttons to a listener. Each
 * listener keeps this converter and the dialog, so it can reach the activity and dialog state
 * through task and dismiss the dialog itself.
 */
package com.weltemex.zqks.module.tiku.activity;

import com.weltemex.app.R;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;
import com.weltemex.zqks.business.fragment.ViewConvertListener;
import com.weltemex.zqks.business.fragment.ViewHolder;

/**
 * Quit dialog with task.unansweredCount unanswered questions. btn_1 is relabelled to quit, btn_2 resumes,
 * and btn_3 saves progress and leaves.
 */
class QuitDialogConvertListener extends ViewConvertListener {
    final NormalPracticeRetryDialogTask task;

    QuitDialogConvertListener(NormalPracticeRetryDialogTask task) {
        this.task = task;
    }

    @Override
    public void convert(ViewHolder holder, BaseNiceDialog dialog) {

        // The count comes from the task that showQuitDialog created, so it is fixed when the
        // dialog opens.
        holder.setText(R.id.tv_label_1, "还有" + task.unansweredCount + "题未做，确定退出？");
        // Only btn_1 gets new text here. btn_2 and btn_3 keep the labels from the layout.
        holder.setText(R.id.btn_1, "退出");
        holder.getView(R.id.btn_1).setOnClickListener(new QuitConfirmClickListener(this, dialog));
        holder.getView(R.id.btn_2).setOnClickListener(new QuitCancelClickListener(this, dialog));

        holder.getView(R.id.btn_3).setOnClickListener(new QuitSaveClickListener(this, dialog));
    }
}
