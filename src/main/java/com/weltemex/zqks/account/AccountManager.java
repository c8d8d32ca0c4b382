/*
 * Singleton that keeps the logged-in user's token and profile in memory and mirrors both to
 * AppDataManager under the keys account_token and account_user_info. Reads are lazy: getToken and
 * getUserInfo fall back to storage when their field is empty, and getUserInfo returns null when no
 * token is found. Writes go through updateToken and saveUserInfo, which commit right away. Network
 * requests go through UserApi, whose callbacks call back into saveUserInfo or logout, and logout
 * posts a LoginEvent on the default EventBus. Static helpers check login input and show toasts.
 */
package com.weltemex.zqks.account;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.weltemex.push.PushAliasManager;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.event.LoginEvent;
import com.weltemex.zqks.business.net.api.UserApi;
import com.weltemex.zqks.business.utils.AppDataManager;
import com.weltemex.zqks.business.utils.SessionUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * This class manage the account of the app
 */
public class AccountManager {
    private final String TAG = "AccountManager";

    private Context context;
    private UserInfo userInfo;
    private String token;
    private UserApi netClient;
    /**
     * Monitor for the token and profile reads and writes below; setUserInfo first takes the
     * UserInfo.class monitor and then takes this one through saveUserInfo.
     */
    private Object lock = new Object();

    /**
     * Declared volatile so that the double-checked locking in getInstance hands other threads a
     * fully constructed instance.
     */
    private static volatile AccountManager instance;

    private AccountManager(Context context) {
        // Keeps the application context, so the long-lived singleton does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
        netClient = new UserApi(context.getApplicationContext());
    }

    /**
     * The context matters only on the call that creates the instance; later calls ignore it.
     */
    public static AccountManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager(context);
                }
            }
        }
        return instance;
    }

    public void setUserInfo(UserInfo userInfo) {
        synchronized (UserInfo.class) {
            this.userInfo = userInfo;
            // Goes through JSON, so the field ends up as the copy that saveUserInfo parses and
            // stores, replacing the object assigned just above.
            saveUserInfo(JSONObject.toJSONString(userInfo));
        }
    }

    /**
     * Parses the user info JSON and caches it in memory and in local storage.
     */
    public void saveUserInfo(String userInfo) {
        synchronized (lock) {

            this.userInfo = JSONObject.parseObject(userInfo, UserInfo.class);

            AppDataManager appDataManager = AppDataManager.getInstance(context);
            // The commit runs while the lock is still held, so readers of the field and the stored
            // copy see the same profile.
            appDataManager.putString("account_user_info", userInfo);
            appDataManager.commit();
        }
    }

    /**
     * Log out, clear the user info
     */
    public void logout() {
        // Push unbinding and session clearing run only when both checks pass; the local reset
        // below runs either way.
        if (ListUtils.isNotEmpty(userInfo) && ListUtils.isNotEmpty(userInfo.getPhone())) {
            PushAliasManager.unbindPhone(context, userInfo.getPhone());
            SessionUtils.clear();
        }
        // The profile is reset to an empty UserInfo, not null, before the token is cleared.
        AccountManager.getInstance(context).setUserInfo(new UserInfo());
        AccountManager.getInstance(context).setToken(null);

        // Listeners get LoginEvent(4) only after the profile and token have been reset.
        EventBus.getDefault().post(new LoginEvent(4));
    }

    /**
     * Sends the token to the server and logs out locally on success.
     */
    public void cancelAccount() {
        String token = getToken();
        if (token != null && !token.isEmpty()) {
            HashMap params = new HashMap<>();
            params.put("token", token);
            // With no token, no request is made and no callback fires.
            netClient.destroyAccount(params, new TokenRefreshCallback(this));
        }
    }

    /**
     * Get user info, null when no token is stored
     */
    public UserInfo getUserInfo() {
        synchronized (lock) {
            if (userInfo == null) {
                // The first read after startup loads from storage, and loading returns null when
                // no token is stored.
                userInfo = loadUserInfoFromCache();
            } else {
                // Reads the token via getToken, which loads it from storage when the field is
                // empty. The user is dropped when no token is stored.
                if (TextUtils.isEmpty(getToken())) {
                    userInfo = null;
                }
            }
        }
        return userInfo;
    }

    public void fetchUserInfo() {
        String token = getToken();
        if (token != null && !token.isEmpty()) {
            // The token is only checked here and is not passed; UserInfoCallback saves the
            // response and posts LoginEvent(6).
            netClient.requestUserInfo(new UserInfoCallback(this));
        }
    }

    private UserInfo loadUserInfoFromCache() {
        AppDataManager appDataManager = AppDataManager.getInstance(context);
        String userInfo = appDataManager.getString("account_user_info", "");
        UserInfo user = new UserInfo();

        String tempToken = appDataManager.getString("account_token", "");
        // A stored profile without a stored token is wiped from storage, so the next read does not
        // bring the old user back.
        if (TextUtils.isEmpty(tempToken)) {
            Log.e(TAG, "token为空清空用户信息");
            clearUserInfo();
            return null;
        }


        // With a token but no stored profile, an empty UserInfo is returned instead of null.
        if (!userInfo.isEmpty()) {
            user = JSONObject.parseObject(userInfo, UserInfo.class);
        }

        return user;
    }

    private void clearUserInfo() {
        synchronized (lock) {
            userInfo = null;
            // Stores the JSON text of null, and saveUserInfo parses that back into a null field.
            saveUserInfo(JSONObject.toJSONString(userInfo));
        }
    }

    /**
     * Get token
     */
    public String getToken() {
        synchronized (lock) {
            // An empty string counts as missing, so every call reads storage again until a
            // non-empty token has been loaded.
            if (token == null || token.isEmpty()) {
                token = loadToken();
            }
        }
        return token;
    }

    public void setToken(String token) {
        updateToken(token, false);
    }

    public void updateToken(String token, boolean logout) {
        synchronized (lock) {
            // Skips the write when the new token equals the cached one, including when both are
            // null; the logout flag is never read.
            if ((this.token == null && token == null)
                    || (this.token != null && this.token.equals(token))) {
                return;
            }
            this.token = token;
            saveToken(token);
        }
    }

    private void saveToken(String token) {
        AppDataManager appDataManager = AppDataManager.getInstance(context);
        appDataManager.putString("account_token", token);

        appDataManager.commit();
    }

    private String loadToken() {
        AppDataManager appDataManager = AppDataManager.getInstance(context);
        String token = appDataManager.getString("account_token", "");
        return token;
    }

    /**
     * Validate phone and verification code
     */
    public static boolean validateLoginInput(Context context, String code, String phone) {
        // Checks run in order (empty phone, phone format, empty code), and the first failure shows
        // its toast and returns false; for example, phone "12345" with any code shows the
        // wrong-number tip.
        if (phone == null || TextUtils.isEmpty(phone.trim())) {
            showToast(context, R.string.account_empty_phone_number_tips);
            return false;
        } else if (!isValidPhone(phone)) {
            showToast(context, R.string.account_wrong_phone_number_tips);
            return false;
        } else if (code == null || TextUtils.isEmpty(code.trim())) {
            showToast(context, R.string.account_verifycode_empty_tips);
            return false;
        }
        return true;
    }

    // Only checks for 11 digits starting with '1'.
    public static boolean isValidPhone(String phone) {
        // For example, "13800000000" passes and "23800000000" fails on its first character.
        return phone.length() == 11 && phone.charAt(0) == '1';
    }

    public static void showToast(Context context, @NonNull int resId) {
        ToastUtils.show(context, resId);
    }
}
