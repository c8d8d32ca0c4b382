/*
 * Takes a saved image's path from message.obj, adds that image to the MediaStore, asks the media
 * scanner to index the file, and shows a toast. It runs on the looper of the thread that
 * constructed it.
 */
package com.weltemex.zqks.module.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

import com.weltemex.zqks.base.utils.ToastUtils;

class MediaScanHandler extends Handler {

    final AboutUsActivity activity;

    MediaScanHandler(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    public void handleMessage(Message message) {
        super.handleMessage(message);
        String path = (String) message.obj;
        String[] arrSplit = path.split("/");
        // The last path segment becomes the image title, e.g. ".../DCIM/Camera/qr.png" gives
        // "qr.png".
        String fileName = arrSplit[arrSplit.length - 1];
        try {
            MediaStore.Images.Media.insertImage(this.activity.getContentResolver(), path, fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + path)));
        ToastUtils.show(this.activity, "保存成功");
    }
}
