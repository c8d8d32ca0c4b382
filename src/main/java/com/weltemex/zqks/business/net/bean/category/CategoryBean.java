/*
 * Plain serializable holder of one category's id and tab name, filled through its setters; both
 * stay null until set, and neither value is checked.
 */
package com.weltemex.zqks.business.net.bean.category;

import java.io.Serializable;

/**
 * An article category: its id and the name shown on its tab.
 */
public class CategoryBean implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
