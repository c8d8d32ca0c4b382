/*
 * Holds three ArticleBean lists, each exposed through a plain getter and setter with no copying
 * and no null defaults. Because the class is Serializable, serializing it works only if the list
 * objects and their ArticleBean elements are serializable themselves.
 */
package com.weltemex.zqks.business.net.bean.college;

import java.io.Serializable;
import java.util.List;

public class CollegeModule implements Serializable {

    /**
     * 新手入门
     */
    private List<ArticleBean> xinshou;
    /**
     * 资讯
     */
    private List<ArticleBean> zixun;
    /**
     * 高级课程
     */
    private List<ArticleBean> seniorCourse;

    public List<ArticleBean> getXinshou() {
        return xinshou;
    }

    public void setXinshou(List<ArticleBean> xinshou) {
        this.xinshou = xinshou;
    }

    public List<ArticleBean> getZixun() {
        return zixun;
    }

    public void setZixun(List<ArticleBean> zixun) {
        this.zixun = zixun;
    }

    public List<ArticleBean> getSeniorCourse() {
        return seniorCourse;
    }

    public void setSeniorCourse(List<ArticleBean> seniorCourse) {
        this.seniorCourse = seniorCourse;
    }
}
