/*
 * Clears Glide's disk cache using the settings activity as context; Glide requires this call off
 * the main thread.
 */
package com.weltemex.zqks.module.setting;

class GlideCacheClearer implements Runnable
{
   final SettingActivity owner;

   GlideCacheClearer(SettingActivity activity) {
      this.owner = activity;
   }

   @Override
   public void run()
   {
      com.bumptech.glide.Glide.get(this.owner).clearDiskCache();
   }
}
