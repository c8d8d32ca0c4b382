/*
 * Immutable login-state event that holds a type code and, for some types, the user. getCode,
 * getEventType and getStatus all return the same type.
 */
package com.weltemex.zqks.business.event;

import com.weltemex.zqks.business.account.model.UserInfo;

/**
 * 登录状态事件，例如 3 登录成功（带用户信息），4 已退出，41 登录失效
 */
public class LoginEvent {

    private final int type;
    /**
     * Null when the event is built with the one-argument constructor.
     */
    private final UserInfo userInfo;

    public LoginEvent(int type) {
        this(type, null);
    }

    public LoginEvent(int type, UserInfo userInfo) {
        this.type = type;
        this.userInfo = userInfo;
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return getType();
    }

    public int getEventType() {
        return getType();
    }

    public int getStatus() {
        return getType();
    }
}
