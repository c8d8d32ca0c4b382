/*
 * ARouter-registered AccountService that forwards calls to the AccountManager singleton. Login
 * state comes from whether a non-empty token is stored, and reads and refreshes of user info pass
 * straight through. logout, saveUserInfo and setNickname take no Context, so they use the
 * application context saved by init, and init must run before them.
 */
package com.weltemex.zqks.account;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.business.account.AccountService;
import com.weltemex.zqks.business.account.model.UserInfo;

@Route(path = "/acount/AccountProviderImpl")
public class AccountServiceImpl implements AccountService {

    /**
     * Set only by init; if the singleton has not been created yet, using it while still null makes
     * AccountManager construction fail.
     */
    private Context appContext;


    @Override
    public boolean isLoggedIn(Context context) {
        AccountManager accountManager = AccountManager.getInstance(context);
        String token = accountManager.getToken();
        // A null and an empty token both count as logged out.
        return !(token == null || token.isEmpty());
    }

    @Override
    public boolean isVerified(Context context) {
        return false;
    }


    //打开登录页面
    @Override
    public void startLogin(Context context) {
        // Navigates by route path alone; the context argument is not used.
        ARouter.getInstance().build("/account/LoginPage").navigation();
    }

    @Override
    public void cancelAccount(Context context) {
        AccountManager.getInstance(context).cancelAccount();
    }

    @Override
    public void logout() {
        AccountManager.getInstance(appContext).logout();
    }


    @Override
    public void logoutAndExit(Context context) {

    }

    @Override
    public void saveCredentials(String phone, String password) {

    }

    @Override
    public void clearUserInfo() {

    }

    @Override
    public void setPhone(String phone) {

    }

    @Override
    public void setPassword(String password, String phone) {

    }

    @Override
    public UserInfo getUserInfo(Context context) {
        AccountManager accountManager = AccountManager.getInstance(context);
        return accountManager.getUserInfo();
    }

    @Override
    public void refreshUserInfo(Context context) {
        AccountManager accountManager = AccountManager.getInstance(context);
        accountManager.fetchUserInfo();
    }

    @Override
    public String getToken(Context context) {
        AccountManager accountManager = AccountManager.getInstance(context);
        return accountManager.getToken();
    }

    @Override
    public void setToken(String token) {

    }

    /**
     * 初始化
     */
    @Override
    public void init(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * 将用户信息保存到本地
     */
    @Override
    public void saveUserInfo(UserInfo userInfo) {
        AccountManager accountManager = AccountManager.getInstance(appContext);
        accountManager.setUserInfo(userInfo);
    }

    @Override
    public void setNickname(String nickname) {
        AccountManager accountManager = AccountManager.getInstance(appContext);
        // getUserInfo returns null when no token is stored, and then the nickname is dropped;
        // otherwise the edited object is saved again to persist it.
        UserInfo userInfo = accountManager.getUserInfo();
        if (userInfo != null) {
            userInfo.setNickname(nickname);
            accountManager.setUserInfo(userInfo);
        }
    }

    @Override
    public void saveLoginState(String phone, String token, int loginType) {

    }

}
