/*
 * Lets a page pick one image from the system gallery and get back a local file path. open starts
 * PickerActivity with the caller's request code. PickerActivity starts the gallery pick at once,
 * copies the chosen image into the cache directory and finishes. The caller's onActivityResult
 * then receives either RESULT_OK with a one-element path list under EXTRA_RESULT, or
 * RESULT_CANCELED.
 */
package com.weltemex.zqks.business.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 选择一张图片，结果回到调用页面的 onActivityResult：RESULT_OK 时 data 的 "select_result" 为图片文件路径列表
 */
public class ImagePicker {

    public static final String EXTRA_RESULT = "select_result";

    private static ImagePicker instance;

    /**
     * Created on first use and then shared by every caller; the instance holds no state of its
     * own.
     */
    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public void open(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PickerActivity.class), requestCode);
    }

    /**
     * A page without a window of its own between the caller and the system gallery: it copies the
     * picked image into the app's cache directory and returns that file's path under
     * "select_result". Cancelling returns RESULT_CANCELED.
     */
    public static class PickerActivity extends Activity {

        private static final int REQUEST_PICK = 1;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A saved state means the page is being recreated while the gallery is already open,
            // and that pick's result still arrives here, so the gallery is started only once.
            if (savedInstanceState == null) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK);
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            String path = null;
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                path = copyToCache(data.getData());
            }
            // When the pick was cancelled or the copy failed, no result is set, so the caller sees
            // RESULT_CANCELED.
            if (path != null) {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(path);
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
            }
            finish();
        }

        private String copyToCache(Uri uri) {
            // The timestamp gives each copy its own file; the .jpg name is used whatever format
            // the picked image has.
            File file = new File(getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // Both streams are closed by try-with-resources before the caller gets the path,
                // so the file is complete by then.
                return file.getAbsolutePath();
            } catch (IOException e) {
                // null tells onActivityResult that the copy failed.
                return null;
            }
        }
    }
}
