/*
 * Holds an applyTime and a cash value as plain strings, null until set, with getters and setters
 * and no parsing. The class is Serializable.
 */
package com.weltemex.zqks.business.net.bean.mine;

import java.io.Serializable;

public class WithdrawRecord implements Serializable {

    private String applyTime;
    private String cash;

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }


}
