/*
 * Stateless eager singleton that forwards getLoginService to an AccountManager on each call.
 */
package com.weltemex.zqks.business.session;

import com.weltemex.zqks.business.account.AccountService;
import com.weltemex.zqks.business.manager.AccountManager;

/**
 * Locator of the account provider, handing on to business.manager.AccountManager.
 */
public class SessionManager {

    private static final SessionManager instance = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return instance;
    }

    public AccountService getLoginService() {
        // AccountManager here is business.manager.AccountManager, because the explicit import wins
        // over the session package's class of the same name.
        return AccountManager.getInstance().getLoginService();
    }
}
