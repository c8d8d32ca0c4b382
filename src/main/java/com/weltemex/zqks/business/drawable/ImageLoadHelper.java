/*
 * Its only method passes its arguments unchanged to ImageLoader2.loadImage, so null options load
 * with Glide's default settings.
 */
package com.weltemex.zqks.business.drawable;

import android.content.Context;
import android.widget.ImageView;

/**
 * Same load as ImageLoader2.loadImage, under the name its caller uses.
 */
public class ImageLoadHelper {

    public static void load(Context context, ImageView imageView, String url, ImageOptions options) {
        ImageLoader2.loadImage(context, imageView, url, options);
    }
}
