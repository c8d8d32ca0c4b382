/*
 * Serializable holder of the team's WeChat contact, a QR code and a WeChat id: the same two fields
 * KefuInfo starts with, but without service hours.
 */
package com.weltemex.zqks.business.net.bean.mine;

import java.io.Serializable;

/**
 * The team's WeChat QR code and WeChat id.
 */
public class TeamWechatInfo implements Serializable {

    private String qrcode;
    private String wechat;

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
}
