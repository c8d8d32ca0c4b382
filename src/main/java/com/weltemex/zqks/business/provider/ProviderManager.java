/*
 * Eager singleton that holds no state; each call asks business.manager.AccountManager again, so
 * callers see whatever that manager returns at that moment.
 */
package com.weltemex.zqks.business.provider;

import com.weltemex.zqks.business.account.AccountService;
import com.weltemex.zqks.business.manager.AccountManager;

/**
 * Locator of the account provider, handing on to business.manager.AccountManager.
 */
public class ProviderManager {

    private static final ProviderManager instance = new ProviderManager();

    private ProviderManager() {
    }

    public static ProviderManager getInstance() {
        return instance;
    }

    public AccountService getAccountProvider() {
        return AccountManager.getInstance().getAccountProvider();
    }
}
