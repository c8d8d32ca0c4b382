/*
 * Every public method ends in one of four Glide chains: a string source, a drawable resource, an
 * animated GIF, or a preload with no view. Each chain takes its options from toRequestOptions,
 * which converts the app's ImageOptions into Glide RequestOptions. Glide.with(context) ties each
 * request to that context's lifecycle.
 */
package com.weltemex.zqks.business.drawable;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into views with Glide: urls or local paths, drawable resources and GIFs. Options
 * may be null. The other method names are the same loads under the names callers use.
 */
public class ImageLoader2 {

    public static void loadImage(Context context, ImageView imageView, String url, ImageOptions options) {
        Glide.with(context).load(url).apply(toRequestOptions(context, options)).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url, null);
    }

    public static void loadImage(Context context, ImageView imageView, int resId) {
        // Resource loads take no options, so they use Glide's defaults with no placeholder, size
        // or cropping.
        Glide.with(context).load(resId).apply(toRequestOptions(context, null)).into(imageView);
    }

    /**
     * Animated GIF from a url; the view (a GifImageView) plays the decoded GIF.
     */
    public static void loadGif(Context context, ImageView imageView, String url, ImageOptions options) {
        // asGif makes Glide decode an animated GIF. A source that is not a GIF fails, and the
        // error image shows if one was set.
        Glide.with(context).asGif().load(url).apply(toRequestOptions(context, options)).into(imageView);
    }

    /**
     * Decodes a drawable resource into Glide's cache so a later load shows it at once.
     */
    public static void preload(Context context, int resId, ImageOptions options) {
        // Fetches and decodes into the cache without a target view. A later load hits this cache
        // entry only when its options match.
        Glide.with(context).load(resId).apply(toRequestOptions(context, options)).preload();
    }

    public static void display(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url, null);
    }

    public static void display(Context context, ImageView imageView, String url, ImageOptions options) {
        loadImage(context, imageView, url, options);
    }

    public static void displayImage(Context context, ImageView imageView, String url, ImageOptions options) {
        loadImage(context, imageView, url, options);
    }

    public static void displayUrl(Context context, ImageView imageView, String url, ImageOptions options) {
        loadImage(context, imageView, url, options);
    }

    public static void displayResource(Context context, ImageView imageView, int resId) {
        loadImage(context, imageView, resId);
    }

    public static void load(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url, null);
    }

    public static void load(Context context, ImageView imageView, String url, ImageOptions options) {
        loadImage(context, imageView, url, options);
    }

    public static void loadUrl(Context context, ImageView imageView, String url, ImageOptions options) {
        loadImage(context, imageView, url, options);
    }

    public static void loadResource(Context context, ImageView imageView, int resId) {
        loadImage(context, imageView, resId);
    }

    /**
     * Null options give an empty RequestOptions, which means Glide's defaults. Zero resource ids
     * and non-positive sizes count as unset and leave those options out.
     */
    static RequestOptions toRequestOptions(Context context, ImageOptions options) {
        RequestOptions requestOptions = new RequestOptions();
        if (options == null) {
            return requestOptions;
        }
        if (options.getPlaceholder() != 0) {
            // Each RequestOptions call returns the modified options, so the result is reassigned
            // before the next step.
            requestOptions = requestOptions.placeholder(options.getPlaceholder());
        }
        if (options.getError() != 0) {
            requestOptions = requestOptions.error(options.getError());
        }
        // Both sides must be positive; if only one is set, Glide keeps its own decode size.
        if (options.getWidth() > 0 && options.getHeight() > 0) {
            requestOptions = requestOptions.override(options.getWidth(), options.getHeight());
        }
        // The radius is stored in dp and converted to pixels here. For example, 8 dp at density
        // 3.0 gives 24 px, while 0 dp skips rounding.
        int radius = Math.round(options.getCornerRadius() * context.getResources().getDisplayMetrics().density);
        // transforms applies both in order within one call, since separate transform calls would
        // each replace the previous one.
        if (options.isCenterCrop() && radius > 0) {
            // Cropped first, so the corners are rounded on the final shape
            requestOptions = requestOptions.transforms(new CenterCrop(), new RoundedCorners(radius));
        } else if (options.isCenterCrop()) {
            requestOptions = requestOptions.centerCrop();
        } else if (radius > 0) {
            requestOptions = requestOptions.transform(new RoundedCorners(radius));
        }
        return requestOptions;
    }
}
