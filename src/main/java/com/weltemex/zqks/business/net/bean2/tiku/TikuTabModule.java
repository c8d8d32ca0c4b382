/*
 * Groups two separate lists of Paper objects and one BannerBean into one Serializable object. It
 * has no logic, and each field stays null until its setter runs.
 */
package com.weltemex.zqks.business.net.bean2.tiku;

import com.weltemex.zqks.business.net.bean2.home.BannerBean;

import java.io.Serializable;
import java.util.List;

public class TikuTabModule implements Serializable {
    /**
     * The two lists are independent; nothing here merges, orders or deduplicates papers across
     * them.
     */
    private List<Paper> paperListPartOne;

    private List<Paper> paperListPartTwo;

    private BannerBean ads;

    public BannerBean getAds() {
        return ads;
    }

    public void setAds(BannerBean ads) {
        this.ads = ads;
    }

    public List<Paper> getPaperListPartOne() {
        return paperListPartOne;
    }

    public void setPaperListPartOne(List<Paper> paperListPartOne) {
        this.paperListPartOne = paperListPartOne;
    }

    public List<Paper> getPaperListPartTwo() {
        return paperListPartTwo;
    }

    public void setPaperListPartTwo(List<Paper> paperListPartTwo) {
        this.paperListPartTwo = paperListPartTwo;
    }

}
