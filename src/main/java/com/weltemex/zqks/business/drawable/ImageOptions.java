/*
 * Immutable set of image-loading settings. The builder collects values, build copies them into
 * final fields, and ImageLoader2 reads them through the getters. Values left unset stay 0 or
 * false, which ImageLoader2 treats as no placeholder, no error image, no rounding, no resize and
 * no cropping.
 */
package com.weltemex.zqks.business.drawable;

import com.weltemex.zqks.business.R;

/**
 * How ImageLoader2 loads one image: placeholder and error images (resource ids, 0 for none),
 * rounded corners (radius in dp), a target size in pixels and center cropping. Built with
 * ImageOptionsBuilder; its setters come under several names, each setting one of these fields.
 */
public class ImageOptions {

    private final int placeholder;
    private final int error;
    private final int cornerRadius;
    private final int width;
    private final int height;
    private final boolean centerCrop;

    /**
     * The constructor is private, so the builder is the only way to create one. The values are
     * copied, so later builder changes do not affect an ImageOptions that was already built.
     */
    private ImageOptions(ImageOptionsBuilder builder) {
        placeholder = builder.placeholder;
        error = builder.error;
        cornerRadius = builder.cornerRadius;
        width = builder.width;
        height = builder.height;
        centerCrop = builder.centerCrop;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getError() {
        return error;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    /**
     * Each setter returns the builder so calls can chain. When the same field is set twice, the
     * last call wins.
     */
    public static class ImageOptionsBuilder {
        private int placeholder;
        private int error;
        private int cornerRadius;
        private int width;
        private int height;
        private boolean centerCrop;

        /**
         * Image shown while loading.
         */
        public ImageOptionsBuilder placeholder(int resId) {
            placeholder = resId;
            return this;
        }

        /**
         * This method and the placeholder methods after it all set the same field through
         * placeholder.
         */
        public ImageOptionsBuilder placeholderRes(int resId) {
            return placeholder(resId);
        }

        public ImageOptionsBuilder placeholderImage(int resId) {
            return placeholder(resId);
        }

        public ImageOptionsBuilder setPlaceholder(int resId) {
            return placeholder(resId);
        }

        public ImageOptionsBuilder setPlaceholderImage(int resId) {
            return placeholder(resId);
        }

        public ImageOptionsBuilder setLoadingImage(int resId) {
            return placeholder(resId);
        }

        public ImageOptionsBuilder setLoadingDrawable(int resId) {
            return placeholder(resId);
        }

        /**
         * Image shown when loading fails.
         */
        public ImageOptionsBuilder error(int resId) {
            error = resId;
            return this;
        }

        /**
         * These error variants all forward to error.
         */
        public ImageOptionsBuilder errorRes(int resId) {
            return error(resId);
        }

        public ImageOptionsBuilder errorImage(int resId) {
            return error(resId);
        }

        public ImageOptionsBuilder setErrorImage(int resId) {
            return error(resId);
        }

        public ImageOptionsBuilder setErrorDrawable(int resId) {
            return error(resId);
        }

        /**
         * Rounded corners of the loaded image, radius in dp.
         */
        public ImageOptionsBuilder cornerRadius(int radiusDp) {
            cornerRadius = radiusDp;
            return this;
        }

        /**
         * These variants forward to cornerRadius; the value is in dp, not pixels.
         */
        public ImageOptionsBuilder radius(int radiusDp) {
            return cornerRadius(radiusDp);
        }

        public ImageOptionsBuilder roundRadius(int radiusDp) {
            return cornerRadius(radiusDp);
        }

        public ImageOptionsBuilder setRadius(int radiusDp) {
            return cornerRadius(radiusDp);
        }

        public ImageOptionsBuilder setCornerRadius(int radiusDp) {
            return cornerRadius(radiusDp);
        }

        /**
         * Size in pixels the image is decoded at.
         */
        public ImageOptionsBuilder size(int width, int height) {
            // Both values must be positive to take effect; ImageLoader2 ignores the size when
            // either is 0 or less.
            this.width = width;
            this.height = height;
            return this;
        }

        public ImageOptionsBuilder setSize(int width, int height) {
            return size(width, height);
        }

        /**
         * Once set, cropping cannot be turned off on this builder.
         */
        public ImageOptionsBuilder centerCrop() {
            centerCrop = true;
            return this;
        }

        /**
         * The default grey as placeholder and error image.
         */
        public ImageOptionsBuilder defaults() {
            // Overwrites any placeholder or error set earlier, and a later placeholder or error
            // call overrides it in turn. A color resource id serves as the image.
            placeholder = R.color.image_default_placeholder;
            error = R.color.image_default_placeholder;
            return this;
        }

        public ImageOptionsBuilder setDefaults() {
            return defaults();
        }

        /**
         * Each call makes a new ImageOptions from the current values, so one builder can produce
         * several.
         */
        public ImageOptions build() {
            return new ImageOptions(this);
        }
    }

    /**
     * Second name of ImageOptionsBuilder.
     */
    public static class Builder extends ImageOptionsBuilder {
    }
}
