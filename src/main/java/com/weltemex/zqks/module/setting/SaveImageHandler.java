/*
 * Receives the saved file path that BitmapSaver posts, inserts that file into the MediaStore
 * images collection titled by its file name, then broadcasts a media scan for the path and shows a
 * success toast.
 */
package com.weltemex.zqks.module.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import com.weltemex.zqks.base.utils.ToastUtils;

import java.io.FileNotFoundException;

class SaveImageHandler extends Handler
{
   final SwitchHaibaoActivity activity;

   SaveImageHandler(SwitchHaibaoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void handleMessage(Message message)
   {
      super.handleMessage(message);
      String path = (String)message.obj;
      String[] parts = path.split("/");
      // The title is the last path segment; for example, "/sdcard/DCIM/Camera/p.png" gives
      // "p.png".
      String name = parts[parts.length - 1];

      try {
         // A missing file is only printed here, and the scan broadcast and success toast still
         // follow.
         MediaStore.Images.Media.insertImage(this.activity.getContentResolver(), path, name, (String)null);
      } catch (FileNotFoundException e) {
         e.printStackTrace();
      }

      this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + path)));
      ToastUtils.show(this.activity, "保存成功");
   }
}
