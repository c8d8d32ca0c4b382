/*
 * First button of the submit prompt. It opens the answer result page with the activity's loaded
 * paper content and paper, then dismisses the dialog and finishes the collection activity, so the
 * result page replaces this screen.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;

class TikuCollectionLookActivity$2$1$1 implements View.OnClickListener {

  final  TikuCollectionLookActivity$2$1 parent;
  final  BaseNiceDialog dialog;

  TikuCollectionLookActivity$2$1$1(TikuCollectionLookActivity$2$1 parent,
                         BaseNiceDialog dialog) {
    this.parent = parent;
    this.dialog = dialog;
  }

    @Override
    public void onClick(View v)
    {
      ARouter.getInstance().build("/tiku/DatiResultPage").withObject("paperContent", parent.task.activity.paperContent).withObject("paper", parent.task.activity.paper).navigation();
      dialog.dismiss();
      parent.task.activity.finish();
    }
}
