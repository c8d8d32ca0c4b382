/*
 * Sets up the three buttons of the submit prompt that showUnfinishedDialog requests. The first
 * button submits by opening the result page and closing the activity; the second and third only
 * close the dialog. Each listener receives this converter and the dialog, so it can reach the
 * activity through task and dismiss the prompt itself.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.weltemex.app.R;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;
import com.weltemex.zqks.business.fragment.ViewConvertListener;
import com.weltemex.zqks.business.fragment.ViewHolder;

/**
 * Fills the submit prompt. task.unansweredCount is the unanswered count shown in the label.
 */
class TikuCollectionLookActivity$2$1 extends ViewConvertListener {

  final  CollectionLookDialogTask task;

  TikuCollectionLookActivity$2$1(CollectionLookDialogTask task) {
      super();
      this.task = task;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
      // For example, unansweredCount 3 gives "还有3题未作，确定交卷？".
      holder.setText(R.id.tv_label_1, "还有" + task.unansweredCount + "题未作，确定交卷？");

      View firstButton = holder.getView(R.id.btn_1);
      firstButton.setOnClickListener(new TikuCollectionLookActivity$2$1$1(this, dialog));
      View secondButton = holder.getView(R.id.btn_2);

      secondButton.setOnClickListener(new TikuCollectionLookActivity$2$1$2(this, dialog));
      View thirdButton = holder.getView(R.id.btn_3);
      thirdButton.setOnClickListener(new TikuCollectionLookActivity$2$1$3(this, dialog));
    }
}
