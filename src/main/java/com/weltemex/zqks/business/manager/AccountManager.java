/*
 * Singleton that looks up the AccountService provider through ARouter on every call. Every getter
 * after getAccountService is an alias of it, so the choice of getter never changes the object
 * returned.
 */
package com.weltemex.zqks.business.manager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.business.account.AccountService;

/**
 * Locator of the account provider. There is one account service, AccountServiceImpl at
 * "/acount/AccountProviderImpl"; every getter hands out that same object through ARouter, under the
 * names the screens use. The other locators (business.account.AccountManager,
 * business.session.AccountManager, SessionManager, LoginManager, ServiceManager, ProviderManager)
 * hand on to this one.
 */
public class AccountManager {

    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final AccountManager instance = new AccountManager();

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return instance;
    }

    /**
     * ARouter must be initialised first. It creates the provider once, calls its init, and keeps it,
     * so every call returns the same object.
     */
    public AccountService getAccountService() {
        // Looks the provider up by interface type, not by route path.
        return ARouter.getInstance().navigation(AccountService.class);
    }

    /**
     * The getters from here down differ only in name; each returns getAccountService.
     */
    public AccountService getAccountProvider() {
        return getAccountService();
    }

    public AccountService getService() {
        return getAccountService();
    }

    public AccountService getSession() {
        return getAccountService();
    }

    public AccountService getUserManager() {
        return getAccountService();
    }

    public AccountService getUserProvider() {
        return getAccountService();
    }

    public AccountService getUserStore() {
        return getAccountService();
    }

    public AccountService getDelegate() {
        return getAccountService();
    }

    public AccountService getLoginHelper() {
        return getAccountService();
    }

    public AccountService getLoginService() {
        return getAccountService();
    }
}
