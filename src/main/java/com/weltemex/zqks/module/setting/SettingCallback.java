package com.weltemex.zqks.module.setting;

import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

class SettingCallback extends StringResultCallback
{
   final SettingActivity owner;

   SettingCallback(SettingActivity activity) {
      this.owner = activity;
   }

   @Override
   public void onError(int code, String message)
   {
      // Any failure hides the account-cancel entry by setting the flag to "0" and calling
      // updateAccountCancelVisibility again.
      SettingActivity activity = this.owner;
      activity.showAccountDestory = "0";
      activity.updateAccountCancelVisibility();
   }

   @Override
   public void onSuccess(String response)
   {
      // Only the flag changes here, and nothing is redrawn.
      this.owner.showAccountDestory = "1";
   }
}
