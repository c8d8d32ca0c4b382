/*
 * Serializable holder of one message-center entry: its kind, title, content, creation time,
 * picture and read status, stored as given with no checks on the codes.
 */
package com.weltemex.zqks.business.net.bean.mine;

import java.io.Serializable;

/**
 * A message of the message center. type is its kind (1 system, 2 activity, 3 service, 4 notice); status 0 is unread.
 */
public class Msg implements Serializable {

    /**
     * An unset type reads 0, which is none of the four kinds listed above.
     */
    private int type;
    private String title;
    private String content;
    /**
     * Kept as text and never parsed here.
     */
    private String createTime;
    private String picture;
    /**
     * Defaults to 0, so a message whose status was never set counts as unread.
     */
    private int status;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
