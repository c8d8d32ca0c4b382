/*
 * Second button of the submit prompt. Its only effect is to dismiss the dialog, so the user stays
 * on the current question and nothing is submitted.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.view.View;

import com.weltemex.zqks.business.fragment.BaseNiceDialog;

class TikuCollectionLookActivity$2$1$2 implements View.OnClickListener {

  final  TikuCollectionLookActivity$2$1 parent;
  final  BaseNiceDialog dialog;

      TikuCollectionLookActivity$2$1$2(TikuCollectionLookActivity$2$1 parent, BaseNiceDialog dialog)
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
