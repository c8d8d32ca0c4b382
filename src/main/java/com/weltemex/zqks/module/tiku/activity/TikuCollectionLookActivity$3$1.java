/*
 * Fills the back-press prompt that showExitDialog requests. The label shows the undone count from
 * task, the first button is relabelled to exit and finishes the activity, and the second and third
 * buttons only close the dialog.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.weltemex.app.R;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;
import com.weltemex.zqks.business.fragment.ViewConvertListener;
import com.weltemex.zqks.business.fragment.ViewHolder;

class TikuCollectionLookActivity$3$1 extends ViewConvertListener {


  final  CollectionLookRetryDialogTask task;

  TikuCollectionLookActivity$3$1(CollectionLookRetryDialogTask task) {
      super();
      this.task = task;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
      // With 5 questions of which 2 are answered, onBackPressed passes 3, and the label reads
      // 还有3题未做，确定退出？.
      holder.setText(R.id.tv_label_1, "还有" + task.unansweredCount + "题未做，确定退出？");
      holder.setText(R.id.btn_1, "退出");
      View firstButton = holder.getView(R.id.btn_1);
      firstButton.setOnClickListener(new TikuCollectionLookActivity$3$1$1(this, dialog));
      View secondButton = holder.getView(R.id.btn_2);
      secondButton.setOnClickListener(new TikuCollectionLookActivity$3$1$2(this, dialog));
      View thirdButton = holder.getView(R.id.btn_3);
      thirdButton.setOnClickListener(new TikuCollectionLookActivity$3$1$3(this, dialog));
    }
}
