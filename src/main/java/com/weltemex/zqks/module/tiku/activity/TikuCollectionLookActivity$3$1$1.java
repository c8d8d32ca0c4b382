/*
 * Exit button of the back-press prompt. It closes the dialog and then finishes the activity,
 * leaving the collection screen with its questions still undone.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.weltemex.zqks.business.fragment.BaseNiceDialog;

class TikuCollectionLookActivity$3$1$1 implements View.OnClickListener {


  final TikuCollectionLookActivity$3$1 parent;
  final BaseNiceDialog dialog;

  TikuCollectionLookActivity$3$1$1(TikuCollectionLookActivity$3$1 parent,
                         BaseNiceDialog dialog) {
    this.parent=parent;
    this.dialog = dialog;
  }

    @Override
    public void onClick(View v)
    {
      dialog.dismiss();
      parent.task.activity.finish();
    }
}
