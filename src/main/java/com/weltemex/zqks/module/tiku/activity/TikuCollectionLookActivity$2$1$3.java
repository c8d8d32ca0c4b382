/*
 * Third button of the submit prompt. It only dismisses the dialog and leaves the activity, its
 * answers and the current question as they were.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.weltemex.zqks.business.fragment.BaseNiceDialog;

class TikuCollectionLookActivity$2$1$3 implements View.OnClickListener {

  final  TikuCollectionLookActivity$2$1 parent;
  final  BaseNiceDialog dialog;

      TikuCollectionLookActivity$2$1$3(TikuCollectionLookActivity$2$1 parent, BaseNiceDialog dialog)
      {
        this.parent = parent;
        this.dialog = dialog;
      }

    @Override
    public void onClick(View v)
    {
      this.dialog.dismiss();
    }
}
