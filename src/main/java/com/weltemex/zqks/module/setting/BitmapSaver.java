/*
 * Writes a poster bitmap as a PNG under DCIM/Camera on external storage and then posts the file
 * path to the activity's handler, which adds the image to the gallery. An IOException from
 * creating or opening the file is printed, and no message is sent.
 */
package com.weltemex.zqks.module.setting;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class BitmapSaver implements Runnable
{
   final SwitchHaibaoActivity activity;
   final String fileName;
   final Bitmap bitmap;

   BitmapSaver(SwitchHaibaoActivity activity, String fileName, Bitmap bitmap) {
      this.activity = activity;
      this.fileName = fileName;
      this.bitmap = bitmap;
   }

   @Override
   public void run()
   {
      String rootPath = Environment.getExternalStorageDirectory().getPath();
      // Example: fileName "poster1" becomes <root>/DCIM/Camera/poster1.png; createNewFile leaves
      // an existing file in place, and the stream then overwrites its contents.
      File file = new File(rootPath + "/DCIM/Camera/" + this.fileName + ".png");

      try {
         file.createNewFile();
         FileOutputStream stream = new FileOutputStream(file);
         this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
         // Hand the saved path to the activity's handler
         Message message = Message.obtain();
         message.obj = file.getPath();
         this.activity.handler.sendMessage(message);
         stream.flush();
         stream.close();
      } catch (IOException e) {
         e.printStackTrace();
      }

   }
}
