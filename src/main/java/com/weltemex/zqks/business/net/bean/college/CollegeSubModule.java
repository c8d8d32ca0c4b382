/*
 * Serializable holder of one module of the college page and its article list; values are stored
 * exactly as set, and nothing here reads or checks them.
 */
package com.weltemex.zqks.business.net.bean.college;

import java.io.Serializable;
import java.util.List;

/**
 * A module of the college page: its id, type, name and articles.
 */
public class CollegeSubModule implements Serializable {

    private long id;
    private int type;
    private String name;
    /**
     * Stored by reference, so changes made through the list from getArticleBoList show in this
     * module; null until set.
     */
    private List<ArticleBean> articleBoList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ArticleBean> getArticleBoList() {
        return articleBoList;
    }

    public void setArticleBoList(List<ArticleBean> articleBoList) {
        this.articleBoList = articleBoList;
    }
}
