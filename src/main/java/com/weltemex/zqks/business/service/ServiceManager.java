/*
 * Eager singleton with no state that forwards both getters to business.manager.AccountManager on
 * each call, so the account service and the delegate are whatever that manager returns then.
 */
package com.weltemex.zqks.business.service;

import com.weltemex.zqks.business.account.AccountService;
import com.weltemex.zqks.business.manager.AccountManager;

/**
 * Locator of the account provider, handing on to business.manager.AccountManager.
 */
public class ServiceManager {

    private static final ServiceManager instance = new ServiceManager();

    private ServiceManager() {
    }

    public static ServiceManager getInstance() {
        return instance;
    }

    public AccountService getAccountService() {
        return AccountManager.getInstance().getAccountService();
    }

    public AccountService getDelegate() {
        return AccountManager.getInstance().getDelegate();
    }
}
