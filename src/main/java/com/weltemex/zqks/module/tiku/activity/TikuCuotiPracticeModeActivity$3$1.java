/*
 * Fills in the exit-confirmation dialog for a CuotiPracticeRetryDialogTask, which onBackPressed
 * shows while questions remain unanswered. It differs from the submit dialog in its label text and
 * in retitling btn_1, whose handler finishes the activity without the result page; btn_2 and btn_3
 * just dismiss.
 */
package com.weltemex.zqks.module.tiku.activity;

import com.weltemex.app.R;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;
import com.weltemex.zqks.business.fragment.ViewConvertListener;
import com.weltemex.zqks.business.fragment.ViewHolder;

class TikuCuotiPracticeModeActivity$3$1 extends ViewConvertListener {
    final CuotiPracticeRetryDialogTask task;

    TikuCuotiPracticeModeActivity$3$1(CuotiPracticeRetryDialogTask cuotiPracticeRetryDialogTask) {
        this.task = cuotiPracticeRetryDialogTask;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setText(R.id.tv_label_1, "还有" + this.task.unansweredCount + "题未做，确定退出？");
        holder.setText(R.id.btn_1, "退出");
        holder.getView(R.id.btn_1).setOnClickListener(new TikuCuotiPracticeModeActivity$3$1$1(this, dialog));
        holder.getView(R.id.btn_2).setOnClickListener(new TikuCuotiPracticeModeActivity$3$1$2(this, dialog));
        holder.getView(R.id.btn_3).setOnClickListener(new TikuCuotiPracticeModeActivity$3$1$3(this, dialog));
    }
}
