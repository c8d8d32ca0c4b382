/*
 * Fills the submit-confirm dialog's view. The label shows the unanswered count with a
 * confirm-submit question. Each of the three buttons gets a listener that holds this object and
 * the dialog, and reaches the activity through submitTask.
 */
package com.weltemex.zqks.module.tiku.activity;

import com.weltemex.app.R;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;
import com.weltemex.zqks.business.fragment.ViewConvertListener;
import com.weltemex.zqks.business.fragment.ViewHolder;

/**
 * Builds the submit-confirm dialog. submitTask.unansweredCount carries the unanswered count; btn_1
 * submits and btn_2 and btn_3 only dismiss.
 */
class TikuContinuePracticeModeActivity$2$1 extends ViewConvertListener {

    final ContinuePracticeDialogTask submitTask;

    TikuContinuePracticeModeActivity$2$1(ContinuePracticeDialogTask submitTask) {
        super();
        this.submitTask = submitTask;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setText(R.id.tv_label_1, "还有" + this.submitTask.unansweredCount + "题未作，确定交卷？");
        holder.getView(R.id.btn_1).setOnClickListener(new TikuContinuePracticeModeActivity$2$1$1(this, dialog));
        // btn_2 and btn_3 also restart the countdown in mode 2, which undoes the pause made in
        // confirmSubmit before the dialog opened.
        holder.getView(R.id.btn_2).setOnClickListener(new TikuContinuePracticeModeActivity$2$1$2(this, dialog));
        holder.getView(R.id.btn_3).setOnClickListener(new TikuContinuePracticeModeActivity$2$1$3(this, dialog));
    }
}
