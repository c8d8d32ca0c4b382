/*
 * Fills the quit-confirm dialog's view. The label shows the unanswered count with a confirm-quit
 * question. btn_1 exits without saving, btn_2 dismisses and restarts the countdown in mode 2, and
 * btn_3 saves and then exits.
 */
package com.weltemex.zqks.module.tiku.activity;

import com.weltemex.app.R;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;
import com.weltemex.zqks.business.fragment.ViewConvertListener;
import com.weltemex.zqks.business.fragment.ViewHolder;

/**
 * Builds the quit-confirm dialog. quitTask.unansweredCount carries the unanswered count. btn_1 is
 * relabelled here, while the submit dialog keeps its default text.
 */
class TikuContinuePracticeModeActivity$3$1 extends ViewConvertListener {

    /**
     * Gives the unanswered count for the label and the activity whose paper, mode and countdown
     * the three listeners read and change.
     */
    final ContinuePracticeRetryDialogTask quitTask;

    TikuContinuePracticeModeActivity$3$1(ContinuePracticeRetryDialogTask quitTask) {
        super();
        this.quitTask = quitTask;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setText(R.id.tv_label_1, "还有" + this.quitTask.unansweredCount + "题未做，确定退出？");
        holder.setText(R.id.btn_1, "退出");
        holder.getView(R.id.btn_1).setOnClickListener(new TikuContinuePracticeModeActivity$3$1$1(this, dialog));
        holder.getView(R.id.btn_2).setOnClickListener(new TikuContinuePracticeModeActivity$3$1$2(this, dialog));
        holder.getView(R.id.btn_3).setOnClickListener(new TikuContinuePracticeModeActivity$3$1$3(this, dialog));
    }
}
