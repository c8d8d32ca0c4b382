/*
 * Eager singleton whose only method forwards to business.manager.AccountManager, so it returns
 * that locator's account service object.
 */
package com.weltemex.zqks.business.login;

import com.weltemex.zqks.business.account.AccountService;
import com.weltemex.zqks.business.manager.AccountManager;

/**
 * Locator of the account provider, handing on to business.manager.AccountManager.
 */
public class LoginManager {

    private static final LoginManager instance = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return instance;
    }

    /**
     * Alias of AccountManager.getLoginHelper.
     */
    public AccountService getLoginHelper() {
        return AccountManager.getInstance().getLoginHelper();
    }
}
