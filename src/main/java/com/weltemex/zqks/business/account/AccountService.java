/*
 * Contract for the login session and stored user data: token, phone, nickname, credentials, login
 * state and phone verification, plus login, logout and account cancellation. BaseActivity reaches
 * it through AccountManager.getInstance().getService() to ask isLoggedIn.
 */
package com.weltemex.zqks.business.account;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.weltemex.zqks.business.account.model.UserInfo;

/**
 * As an ARouter IProvider, an implementation can be looked up through ARouter instead of being
 * constructed by callers.
 */
public interface AccountService extends IProvider {

    void setToken(String token);

    void setNickname(String nickname);

    void setPassword(String phone, String password);

    void setPhone(String phone);

    void startLogin(Context context);

    void logout();

    boolean isLoggedIn(Context context);

    UserInfo getUserInfo(Context context);

    void refreshUserInfo(Context context);

    void saveUserInfo(UserInfo userInfo);

    void saveLoginState(String phone, String pwd, int loginType);

    String getToken(Context context);

    void logoutAndExit(Context context);

    void clearUserInfo();

    /**
     * 是否认证了用户手机
     */
    boolean isVerified(Context context);

    void saveCredentials(String account, String pwd);

    void cancelAccount(Context context);

}
