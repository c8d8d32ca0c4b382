/*
 * A second entry point to the same image pick: start passes the page and request code to
 * ImagePicker.open, so results arrive exactly as they do for ImagePicker.
 */
package com.weltemex.zqks.business.utils;

import android.app.Activity;

/**
 * 选择图片，同 ImagePicker
 */
public class PhotoPicker {

    private static PhotoPicker instance;

    public static synchronized PhotoPicker getInstance() {
        if (instance == null) {
            instance = new PhotoPicker();
        }
        return instance;
    }

    public void start(Activity activity, int requestCode) {
        ImagePicker.getInstance().open(activity, requestCode);
    }
}
