/*
 * Writes a bitmap as a PNG under the external storage DCIM/Camera folder, then sends the saved
 * path to the activity's handler as a Message. As a Runnable it does the file work on whatever
 * thread runs it, while the handler handles the path on its own looper.
 */
package com.weltemex.zqks.module.setting;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class BitmapSaveRunnable implements Runnable {

    final AboutUsActivity activity;
   final String fileName;
    final Bitmap bitmap;

    BitmapSaveRunnable(AboutUsActivity aboutUsActivity, String fileName, Bitmap bitmap) {
        this.activity = aboutUsActivity;
        this.fileName = fileName;
        this.bitmap = bitmap;
    }

    public void run() {
        String path = Environment.getExternalStorageDirectory().getPath();
        // The caller's fileName gets ".png" appended, so it should be passed without an extension.
        File file = new File(path + "/DCIM/Camera/" + this.fileName + ".png");
        try {
            // The result of createNewFile is not checked; the stream truncates and overwrites an
            // existing file with this name.
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            Message message = Message.obtain();
            message.obj = file.getPath();
            this.activity.handler.sendMessage(message);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
