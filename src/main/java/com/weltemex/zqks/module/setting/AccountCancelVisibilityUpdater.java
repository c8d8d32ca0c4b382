/*
 * Hides the account-cancel entry and the line1 view on the settings screen when its
 * showAccountDestory flag equals "0", ignoring case; any other value leaves both views as they
 * are.
 */
package com.weltemex.zqks.module.setting;

import android.view.View;

class AccountCancelVisibilityUpdater implements Runnable
{
   final SettingActivity owner;

   AccountCancelVisibilityUpdater(SettingActivity activity) {
      this.owner = activity;
   }

   @Override
   public void run()
   {
      if ("0".equalsIgnoreCase(this.owner.showAccountDestory)) {
         this.owner.line1.setVisibility(View.GONE);
         this.owner.layoutAccountCancel.setVisibility(View.GONE);
      }

   }
}
