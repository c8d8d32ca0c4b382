/*
 * Holds what one share sends: the target platform, the kind of content, and the title, text,
 * links, encoded image or image list that kind uses. It is Serializable so it can be passed
 * between pages; it only stores fields and checks nothing.
 */
package com.weltemex.zqks.business.share;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 分享内容，页面或网页（json）给出，由 ShareManager 分享
 */
public class ShareBean implements Serializable {

    /**
     * One of the ShareManager.PLATFORM_* values.
     */
    private int platformType;
    /**
     * 0 text, 1 single image, 2 web page, 4 image list.
     */
    private int contentType;
    private String title;
    private String detail;
    /**
     * url and thumbUrl are kept as plain strings and are neither checked nor loaded here.
     */
    private String url;
    private String thumbUrl;
    /**
     * Base64 image data, for a single image.
     */
    private String data;
    /**
     * Null until set, and stored by reference.
     */
    private ArrayList<String> urlList;
    /**
     * Transient, so it is not written when the bean is serialized and reads null after being
     * passed as Serializable.
     */
    private transient Bitmap bitmap;

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    /**
     * An unset contentType reads 0, the text kind.
     */
    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public ArrayList<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(ArrayList<String> urlList) {
        this.urlList = urlList;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
