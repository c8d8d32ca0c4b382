/*
 * Eager singleton with no state that forwards its three getters to
 * business.manager.AccountManager; because it shares that class's simple name, it calls that class
 * by its full name.
 */
package com.weltemex.zqks.business.session;

import com.weltemex.zqks.business.account.AccountService;

/**
 * Locator of the account provider, handing on to business.manager.AccountManager.
 */
public class AccountManager {

    /**
     * Built when the class loads, so getInstance needs no locking and never returns null.
     */
    private static final AccountManager instance = new AccountManager();

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return instance;
    }

    public AccountService getAccountService() {
        return com.weltemex.zqks.business.manager.AccountManager.getInstance().getAccountService();
    }

    public AccountService getSession() {
        return com.weltemex.zqks.business.manager.AccountManager.getInstance().getSession();
    }

    public AccountService getUserStore() {
        return com.weltemex.zqks.business.manager.AccountManager.getInstance().getUserStore();
    }
}
