/*
 * Data holder for the version check answer, with one getter and setter per field. It is
 * Serializable, so it can be put into an Intent or a Bundle.
 */
package com.weltemex.zqks.business.net.bean.app;

import java.io.Serializable;

/**
 * Answer of the version check. hasNewest and forceUpdate are 1 for yes; url is the APK.
 */
public class AppUpdateInfoResultBean implements Serializable {

    /**
     * An int, not a boolean, so a test must compare it with 1; when nothing sets it, it stays at
     * Java's default of 0.
     */
    private int hasNewest;
    private String versionName;
    private String updateDesc;
    /**
     * Same int convention as hasNewest.
     */
    private int forceUpdate;
    private String url;

    public int getHasNewest() {
        return hasNewest;
    }

    public void setHasNewest(int hasNewest) {
        this.hasNewest = hasNewest;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
