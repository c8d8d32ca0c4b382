/*
 * Menu-item handler on the VIP center that opens the share-to-friend page through its ARouter
 * path; the stored activity reference is not read.
 */
package com.weltemex.zqks.module.setting;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.resource.MenuItemListener;

class ShareNavigationCallback implements MenuItemListener
{
   final VipCenterActivity activity;

   ShareNavigationCallback(VipCenterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick()
   {
      ARouter.getInstance().build("/mine/ShareToFriendPage").navigation();
   }
}
