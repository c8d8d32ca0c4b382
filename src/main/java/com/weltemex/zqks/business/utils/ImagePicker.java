package com.weltemex.zqks.business.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * 从系统相册选择一张图片，结果回到调用页面的 onActivityResult（data.getData() 为图片 Uri）
 */
public class ImagePicker {

    private static ImagePicker instance;

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public void open(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
