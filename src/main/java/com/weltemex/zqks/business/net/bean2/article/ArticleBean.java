/*
 * Holder of one list article; it extends the college ArticleBean, so it inherits getId and
 * Serializable and can be passed wherever that type is read.
 */
package com.weltemex.zqks.business.net.bean2.article;

/**
 * An article of the home and news lists. redirectUrl is the page it opens; its id (from the college
 * ArticleBean, which the category lists read) and whether the user liked (thumbed) and collected it
 * go to the article page.
 */
public class ArticleBean extends com.weltemex.zqks.business.net.bean.college.ArticleBean {

    private String title;
    /**
     * Date and photo are kept as unparsed strings.
     */
    private String date;
    private String photo;
    private String redirectUrl;
    /**
     * Both flags are primitive booleans, so an article whose flags were never set reads as neither
     * collected nor thumbed.
     */
    private boolean collected;
    private boolean thumbed;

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

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public boolean isThumbed() {
        return thumbed;
    }

    public void setThumbed(boolean thumbed) {
        this.thumbed = thumbed;
    }
}
