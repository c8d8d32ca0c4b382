/*
 * After ARouter reports that navigation reached its target, this dismisses the agreement dialog
 * and then finishes the hosting activity, so both close only once the next page is open.
 */
package com.weltemex.zqks.module.setting;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;

class DismissAndFinishCallback extends NavCallback
{
   final BaseNiceDialog dialog;
   final UserAgreementActivityDialog activity;

   DismissAndFinishCallback(BaseNiceDialog dialog, UserAgreementActivityDialog activity) {
      this.dialog = dialog;
      this.activity = activity;
   }

   @Override
   public void onArrival(Postcard postcard)
   {
      this.dialog.dismiss();
      this.activity.finish();
   }
}
