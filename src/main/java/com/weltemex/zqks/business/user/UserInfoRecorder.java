/*
 * Stores the logged-in user through SessionUtils.saveUser and adds nothing else, so SessionUtils
 * decides what is kept and where.
 */
package com.weltemex.zqks.business.user;

import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.utils.SessionUtils;

/**
 * Records the user who has just logged in. It is the login-time side of what startup does for a
 * stored user (SessionUtils.saveUser), as logout undoes it with SessionUtils.clear().
 */
public class UserInfoRecorder {

    public static void record(UserInfo userInfo) {
        SessionUtils.saveUser(userInfo);
    }
}
