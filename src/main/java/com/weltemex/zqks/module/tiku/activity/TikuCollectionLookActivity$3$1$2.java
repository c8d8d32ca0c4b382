/*
 * Second button of the back-press prompt. It only closes the dialog, which cancels the back press
 * and keeps the user on the current question.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.weltemex.zqks.business.fragment.BaseNiceDialog;

class TikuCollectionLookActivity$3$1$2 implements View.OnClickListener {

  final  TikuCollectionLookActivity$3$1 parent;
  final  BaseNiceDialog dialog;

      TikuCollectionLookActivity$3$1$2(TikuCollectionLookActivity$3$1 parent, BaseNiceDialog dialog)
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
