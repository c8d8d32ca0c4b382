/*
 * Handles the account-destruction response: success logs the owning AccountManager out, and an
 * error is only written to the login debug log along with its code.
 */
package com.weltemex.zqks.account;

import com.weltemex.zqks.business.net.wrapper.StringResultCallback;
import com.weltemex.zqks.business.utils.DebugLog;

class TokenRefreshCallback extends StringResultCallback {

    final AccountManager owner;

    TokenRefreshCallback(AccountManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String data) {
        owner.logout();
    }

    @Override
    public void onError(int errorCode, String message) {
        DebugLog.logLogin(message + "错误代码" + errorCode);
    }
}
