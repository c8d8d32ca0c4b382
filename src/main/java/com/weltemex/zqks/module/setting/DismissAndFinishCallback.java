package com.weltemex.zqks.module.setting;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

class DismissAndFinishCallback extends NavCallback
{
   final UserAgreementActivityDialog$1$1 owner;

   DismissAndFinishCallback(UserAgreementActivityDialog$1$1 owner) {
      this.owner = owner;
   }

   @Override
   public void onArrival(Postcard postcard)
   {
      // This runs only once navigation arrives. The dialog is dismissed before its host activity
      // finishes.
      this.owner.dialog.dismiss();
      this.owner.outer.activity.finish();
   }
}
