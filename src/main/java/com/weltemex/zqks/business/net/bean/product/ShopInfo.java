/*
 * Holds a shop's name, icon, three score values and a list of promise strings, all read and
 * written through plain getters and setters; ProductDetail holds one through its shopInfo field.
 */
package com.weltemex.zqks.business.net.bean.product;

import java.io.Serializable;
import java.util.List;

public class ShopInfo implements Serializable {
    private String name;
    private String icon;
    /**
     * Scores are stored as strings as received, so any comparison or math needs parsing first.
     */
    private String desScore;
    private String sellerServiceScore;
    private String logServiceScore;
    /**
     * Null until set; getPromise returns this same list object.
     */
    private List<String> promise;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDesScore() {
        return desScore;
    }

    public void setDesScore(String desScore) {
        this.desScore = desScore;
    }

    public String getSellerServiceScore() {
        return sellerServiceScore;
    }

    public void setSellerServiceScore(String sellerServiceScore) {
        this.sellerServiceScore = sellerServiceScore;
    }

    public String getLogServiceScore() {
        return logServiceScore;
    }

    public void setLogServiceScore(String logServiceScore) {
        this.logServiceScore = logServiceScore;
    }

    public List<String> getPromise() {
        return promise;
    }

    public void setPromise(List<String> promise) {
        this.promise = promise;
    }
}
