/*
 * Serializable holder of the contact shown for the user's service mentor: a QR code, a WeChat id
 * and the service hours, all kept as plain strings.
 */
package com.weltemex.zqks.business.net.bean.mine;

import java.io.Serializable;

/**
 * WeChat contact of the user's service mentor: QR code, WeChat id and service hours.
 */
public class KefuInfo implements Serializable {

    private String qrcode;
    private String wechat;
    /**
     * Free text as it arrives; nothing here parses it into times.
     */
    private String serviceTime;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }
}
