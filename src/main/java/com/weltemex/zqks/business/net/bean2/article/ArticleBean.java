package com.weltemex.zqks.business.net.bean2.article;

import java.io.Serializable;

/**
 * An article of the home and news lists. redirectUrl is the page it opens.
 */
public class ArticleBean implements Serializable {

    private String title;
    private String date;
    private String photo;
    private String redirectUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
