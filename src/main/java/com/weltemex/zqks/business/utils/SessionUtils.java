/*
 * Keeps the current session user in one static field; saveUser sets it and clear resets it to
 * null, both under the class lock.
 */
package com.weltemex.zqks.business.utils;

import com.weltemex.zqks.business.account.model.UserInfo;

/**
 * 当前会话用户（推送别名绑定时保存，退出登录时清除）
 */
public class SessionUtils {

    private static UserInfo sessionUser;

    public static synchronized void saveUser(UserInfo userInfo) {
        sessionUser = userInfo;
    }

    public static synchronized void clear() {
        sessionUser = null;
    }
}
