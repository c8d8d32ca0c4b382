/*
 * Lets the app plug its own image loading into Banner.
 */
package com.weltemex.zqks.business.view.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Creates the view of each banner page and loads one item of Banner.setImages into it.
 */
public abstract class ImageLoader {

    /**
     * Override this to give pages another ImageView subclass; Banner then sets it to fill the
     * page.
     */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
