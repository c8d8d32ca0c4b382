/*
 * Holds the data for one home page load: a list of banners, one more banner in ads, a list of hot
 * articles, a total study count and three redirect URLs. It has no logic. Each field is read and
 * written only through its plain getter and setter, and stays null until it is set.
 */
package com.weltemex.zqks.business.net.bean2.home;

import com.weltemex.zqks.business.net.bean2.article.ArticleBean;

import java.io.Serializable;
import java.util.List;

public class HomeModule implements Serializable {

    private List<BannerBean> banner;
    /**
     * Holds a single BannerBean, while banner holds a list of them.
     */
    private BannerBean ads;
    private List<ArticleBean> hotArticles;
    /**
     * Kept as a String, not a number, so a caller that needs arithmetic must parse it and handle a
     * failed parse.
     */
    private String totalStudyNum;
    private String gradeCheckRedirectUrl;
    private String baomingRedirectUrl;
    private String xinshouRedirectUrl;

    public String getXinshouRedirectUrl() {
        return xinshouRedirectUrl;
    }

    public void setXinshouRedirectUrl(String xinshouRedirectUrl) {
        this.xinshouRedirectUrl = xinshouRedirectUrl;
    }

    public String getBaomingRedirectUrl() {
        return baomingRedirectUrl;
    }

    public void setBaomingRedirectUrl(String baomingRedirectUrl) {
        this.baomingRedirectUrl = baomingRedirectUrl;
    }

    public String getGradeCheckRedirectUrl() {
        return gradeCheckRedirectUrl;
    }

    public void setGradeCheckRedirectUrl(String gradeCheckRedirectUrl) {
        this.gradeCheckRedirectUrl = gradeCheckRedirectUrl;
    }

    public String getTotalStudyNum() {
        return totalStudyNum;
    }

    public void setTotalStudyNum(String totalStudyNum) {
        this.totalStudyNum = totalStudyNum;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public BannerBean getAds() {
        return ads;
    }

    public void setAds(BannerBean ads) {
        this.ads = ads;
    }

    public List<ArticleBean> getHotArticles() {
        return hotArticles;
    }

    public void setHotArticles(List<ArticleBean> hotArticles) {
        this.hotArticles = hotArticles;
    }
}
