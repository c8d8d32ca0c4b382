/*
 * Serializable holder of an upload answer: the stored file's address as a string, null until set.
 */
package com.weltemex.zqks.business.net.bean.upload;

import java.io.Serializable;

/**
 * Answer of a file upload: the address of the stored file.
 */
public class UploadResult implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
