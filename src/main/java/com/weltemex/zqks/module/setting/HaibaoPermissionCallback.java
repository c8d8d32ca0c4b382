/*
 * Reacts to the outcome of the permission request for saving a poster. A denial only shows a toast
 * asking the user to enable the permissions; a grant calls the activity's savePoster.
 */
package com.weltemex.zqks.module.setting;

import android.support.annotation.NonNull;

import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.permisstion.PermissionCallback;

class HaibaoPermissionCallback implements PermissionCallback
{
   final SwitchHaibaoActivity activity;

   HaibaoPermissionCallback(SwitchHaibaoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onPermissionDenied(int requestCode, @NonNull String[] permissions)
   {
      ToastUtils.show(this.activity, "请开启相关权限,否则,您无法正常使用该功能");
   }

   @Override
   public void onPermissionGranted(int requestCode, @NonNull String[] permissions)
   {
      // savePoster runs only on grant, so nothing proceeds after a denial.
      this.activity.savePoster();
   }
}
