/*
 * Third button of the back-press prompt. It only dismisses the dialog, so the activity stays open
 * on the question that was showing.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.weltemex.zqks.business.fragment.BaseNiceDialog;

class TikuCollectionLookActivity$3$1$3 implements View.OnClickListener {

  final  TikuCollectionLookActivity$3$1 parent;
  final  BaseNiceDialog dialog;

      TikuCollectionLookActivity$3$1$3(TikuCollectionLookActivity$3$1 parent, BaseNiceDialog dialog)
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
