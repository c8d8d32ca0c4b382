/*
 * Fills in the submit-confirmation dialog for a CuotiPracticeDialogTask. The label shows the
 * task's unanswered count, and each of the three buttons gets its own click handler: btn_1 opens
 * the result page and closes the activity, while btn_2 and btn_3 only dismiss.
 */
package com.weltemex.zqks.module.tiku.activity;

import com.weltemex.app.R;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;
import com.weltemex.zqks.business.fragment.ViewConvertListener;
import com.weltemex.zqks.business.fragment.ViewHolder;

class TikuCuotiPracticeModeActivity$2$1 extends ViewConvertListener {
    final CuotiPracticeDialogTask task;

    TikuCuotiPracticeModeActivity$2$1(CuotiPracticeDialogTask cuotiPracticeDialogTask) {
        this.task = cuotiPracticeDialogTask;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // With an unansweredCount of 3, the label reads as the fixed text with "3" placed between
        // its two parts.
        holder.setText(R.id.tv_label_1, "还有" + this.task.unansweredCount + "题未作，确定交卷？");
        holder.getView(R.id.btn_1).setOnClickListener(new TikuCuotiPracticeModeActivity$2$1$1(this, dialog));
        holder.getView(R.id.btn_2).setOnClickListener(new TikuCuotiPracticeModeActivity$2$1$2(this, dialog));
        holder.getView(R.id.btn_3).setOnClickListener(new TikuCuotiPracticeModeActivity$2$1$3(this, dialog));
    }
}
