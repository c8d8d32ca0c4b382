/*
 * A stateless singleton that forwards each getter to the other AccountManager's singleton, fetched
 * afresh on every call, so each result is whatever service that manager holds at that moment.
 */
package com.weltemex.zqks.business.account;

/**
 * Locator of the account provider, handing on to business.manager.AccountManager.
 */
public class AccountManager {

    private static final AccountManager instance = new AccountManager();

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return instance;
    }

    public AccountService getAccountService() {
        return com.weltemex.zqks.business.manager.AccountManager.getInstance().getAccountService();
    }

    public AccountService getAccountProvider() {
        return com.weltemex.zqks.business.manager.AccountManager.getInstance().getAccountProvider();
    }

    public AccountService getLoginHelper() {
        return com.weltemex.zqks.business.manager.AccountManager.getInstance().getLoginHelper();
    }
}
