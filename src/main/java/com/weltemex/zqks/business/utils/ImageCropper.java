/*
 * Prepares images for upload. startCrop opens the UCrop screen on a local file with a square
 * aspect and writes the result as a JPEG under the cache directory, handleCropError turns a failed
 * crop result into a toast, and compressImage writes a compressed copy under the application
 * directory. getCacheDirectory picks external or internal cache storage and creates the directory
 * when it is absent.
 */
package com.weltemex.zqks.business.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.weltemex.zqks.base.utils.AppContext;
import com.weltemex.zqks.base.utils.HashUtil;
import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.R;
import com.weltemex.zqks.business.common.BusinessApplication;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;

public class ImageCropper {

    private static final String tag = "CropImage";
    private static final String storageSubPath = "/Android/data/com.weltemex.zqks.uploadpic/";
    /**
     * Resolved once from BusinessApplication.appDir when this class loads, so that field must
     * already be set when ImageCropper is first used.
     */
    public static String appDir = BusinessApplication.appDir.getAbsolutePath();

    public static void startCrop(String path, Object context) {
        // The output name hashes the tag plus the current time, so each crop gets a new file
        // instead of overwriting the previous one.
        UCrop uCrop = UCrop.of(Uri.fromFile(new File(path)), Uri.fromFile(new File(getCacheDirectory() + HashUtil.hash(tag + System.currentTimeMillis()) + ".jpg")));
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(true);
        options.setMaxBitmapSize(640);
        options.setToolbarColor(ContextCompat.getColor(AppContext.get(), R.color.black));
        options.setStatusBarColor(ContextCompat.getColor(AppContext.get(), R.color.black));
        // The context argument must be an Activity; any other type fails the cast with
        // ClassCastException.
        uCrop.withOptions(options).withAspectRatio(1.0F, 1.0F).start((Activity) context);
    }

    public static void handleCropError(@NonNull Intent result) {
        // A generic re-upload message is shown instead when the result intent carries no error.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            ToastUtils.show(AppContext.get(),cropError.getMessage());
        } else {
            ToastUtils.show(AppContext.get(),AppContext.get().getString(R.string.reupload_pic_tips));
        }
    }


    public static String getCacheDirectory() {
        String appCachePath;
        //1.获取应用程序外部自定义sd卡存储路径
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            //SDCard/Android/data/应用的包名/cache/
            if (AppContext.get().getExternalCacheDir() != null) {
                appCachePath = AppContext.get().getExternalCacheDir().getAbsolutePath();
            } else {
                // External storage can be reported available while getExternalCacheDir still
                // returns null, so the internal cache serves as the fallback.
                appCachePath = AppContext.get().getCacheDir().getAbsolutePath();
            }
        } else {//2.表示没有存储卡
            /**data/data/应用的包名/cache*/
            //3.获取应用程序内部的存储
            appCachePath = AppContext.get().getCacheDir().getAbsolutePath();
        }
        File fileCache = new File(appCachePath);
        if (!fileCache.exists()) {
            fileCache.mkdirs();
        }
        return appCachePath;
    }

    public static String compressImage(String imagePath) {
        try {
            String outPath = buildOutputPath(imagePath);
            ImageUrlUtils.compress(imagePath, 95, 375, Integer.MAX_VALUE, outPath, 2048);
            return outPath;
        } catch (IOException e) {
            Log.e("compress", e.getMessage());
            // An empty string signals failure; only IOException is caught, so other runtime errors
            // reach the caller.
            return "";
        }
    }

    public static String buildOutputPath(String imagePath) {
        // The source path's extension is kept, so "/sdcard/a.png" at time 1700 gives appDir +
        // "/1700.png"; a path with no dot makes lastIndexOf return -1 and substring throw.
        return appDir + "/" + System.currentTimeMillis() + imagePath.substring(imagePath.lastIndexOf("."));
    }
}
