/*
 * Immutable event that carries only an integer type code, returned unchanged by getType.
 */
package com.weltemex.zqks.business.event;

/**
 * 账号页面事件，type 3 关闭登录/注册页
 */
public class AccountEvent {

    private final int type;

    public AccountEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
