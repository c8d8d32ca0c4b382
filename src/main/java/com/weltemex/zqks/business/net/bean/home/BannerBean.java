/*
 * Serializable holder of one banner, kept down to the link value its detail page is opened with.
 */
package com.weltemex.zqks.business.net.bean.home;

import java.io.Serializable;

/**
 * A banner; link is the id its detail page opens with.
 */
public class BannerBean implements Serializable {

    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
