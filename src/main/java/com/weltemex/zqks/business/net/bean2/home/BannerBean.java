/*
 * Serializable holder of one banner or ad as an image and a redirect target, both strings; unlike
 * the home BannerBean, it has no id-style link.
 */
package com.weltemex.zqks.business.net.bean2.home;

import java.io.Serializable;

/**
 * A banner or ad: its image and the page it opens.
 */
public class BannerBean implements Serializable {

    private String img;
    private String redirectUrl;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
