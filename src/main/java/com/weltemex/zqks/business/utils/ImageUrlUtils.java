/*
 * Converts image locations between server paths and loadable URLs, and shrinks image files.
 * toDisplayUrl and toRemotePath both use the base URL that RequestHelper gives for the current
 * debug mode, so a URL made by one converts back with the other only while that mode stays the
 * same. compress decodes the image at a reduced sample size and re-encodes it as JPEG in memory.
 * Only then does it write the output file, once.
 */
package com.weltemex.zqks.business.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.weltemex.zqks.business.debug.DebugConfig;
import com.weltemex.zqks.business.net.RequestHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片地址与图片压缩。服务器给出的图片地址可以是完整 URL，也可以是相对服务器地址的路径
 */
public class ImageUrlUtils {

    /**
     * A URL that can be loaded: full URLs ("http...") and local files ("/...") stay as they are,
     * and a server path gets the server address in front, e.g. "upload/qr.png" gives
     * base URL + "upload/qr.png".
     */
    public static String toDisplayUrl(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http") || path.startsWith("/")) {
            return path;
        }
        return getServerUrl() + path;
    }

    /**
     * Gives the same result as toDisplayUrl.
     */
    public static String getImageUrl(String path) {
        return toDisplayUrl(path);
    }

    /**
     * The reverse of toDisplayUrl: a URL on the app's server becomes its server path. Anything
     * else is returned as it is.
     */
    public static String toRemotePath(String url) {
        String serverUrl = getServerUrl();
        // Example: base URL + "upload/qr.png" gives "upload/qr.png"; a URL on another host and a
        // plain path are returned unchanged.
        if (!TextUtils.isEmpty(url) && url.startsWith(serverUrl)) {
            return url.substring(serverUrl.length());
        }
        return url;
    }

    private static String getServerUrl() {
        return RequestHelper.getBaseUrl(DebugConfig.getDebugMode());
    }

    /**
     * Writes srcPath to outPath as a JPEG. The image is scaled down by powers of two while its
     * shorter side stays at least minSideLength pixels, and further while it has more than
     * maxNumOfPixels pixels. The quality starts at quality and drops by 5 (down to 10) until the
     * file is at most maxSizeKb kilobytes.
     */
    public static void compress(String srcPath, int quality, int minSideLength, int maxNumOfPixels,
                                String outPath, int maxSizeKb) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int width = options.outWidth;
        int height = options.outHeight;
        // BitmapFactory reports -1 for width and height when it cannot read the file as an image.
        if (width <= 0 || height <= 0) {
            throw new IOException("not an image: " + srcPath);
        }
        int sampleSize = 1;
        // Example: a 4000x3000 image with minSideLength 720. 3000/2=1500 and 3000/4=750 pass, but
        // 3000/8=375 does not, so sampleSize is 4 and the image decodes at 1000x750.
        while (Math.min(width, height) / (sampleSize * 2) >= minSideLength) {
            sampleSize *= 2;
        }
        // Long arithmetic keeps large images from overflowing int. With maxNumOfPixels 500000, the
        // 1000x750 above (750000 pixels) doubles to sampleSize 8, giving 500x375.
        while ((long) width * height / ((long) sampleSize * sampleSize) > maxNumOfPixels) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + srcPath);
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        // The loop stops once quality is 10 or less, so the output can stay above maxSizeKb.
        while (bytes.size() > maxSizeKb * 1024 && quality > 10) {
            quality -= 5;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        // The pixels are no longer needed once the JPEG bytes are in memory.
        bitmap.recycle();

        File outFile = new File(outPath);
        if (outFile.getParentFile() != null) {
            outFile.getParentFile().mkdirs();
        }
        // The whole JPEG is written in one call, and the finally block closes the stream even if
        // writing fails.
        FileOutputStream out = new FileOutputStream(outFile);
        try {
            bytes.writeTo(out);
        } finally {
            out.close();
        }
    }
}
