package com.weltemex.zqks.module.setting;

class AccountCancelVisibilityUpdater implements Runnable
{
   final SettingActivity owner;

   AccountCancelVisibilityUpdater(SettingActivity activity) {
      this.owner = activity;
   }

   @Override
   public void run()
   {
      // Only "0" hides the views (8 is View.GONE). Any other value leaves visibility unchanged.
      if ("0".equalsIgnoreCase(this.owner.showAccountDestory)) {
         this.owner.line1.setVisibility(8);
         this.owner.layoutAccountCancel.setVisibility(8);
      }

   }
}
