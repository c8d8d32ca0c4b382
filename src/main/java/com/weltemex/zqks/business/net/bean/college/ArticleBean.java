/*
 * Serializable holder of only an article id, which the bean2 ArticleBean subclass extends with its
 * list fields.
 */
package com.weltemex.zqks.business.net.bean.college;

import java.io.Serializable;

/**
 * An article of the college lists, known by its id.
 */
public class ArticleBean implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
