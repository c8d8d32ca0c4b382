/*
 * Gives a test a logged-in session. The user record goes into the server's map first, so the login
 * call that follows finds it. drive(null) then lets the reply be delivered before the token is
 * checked. A failed login throws at once rather than leaving the caller to fail later without a
 * session.
 */
package com.weltemex.zqks.business.web;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.account.AccountManager;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.net.api.UserApi;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

import host.AppHost;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs a user in without the login page (another area's): the user is put on the API server
 * stand-in, signed in with the app's UserApi, and the session kept as the login page keeps it.
 */
public class TestLogin {

    public static void login(String phone, String birthday) {
        JSONObject user = new JSONObject();
        user.put("id", String.valueOf(AppHost.server().state.nextId()));
        user.put("phone", phone);
        // substring(7) throws when phone is shorter than 7 characters.
        user.put("nickname", "考生" + phone.substring(7));
        user.put("password", "123456");
        user.put("birthday", birthday);
        AppHost.server().state.usersByPhone.put(phone, user);

        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        // This must match the password stored with the user above, or login fails.
        params.put("password", "123456");
        final AccountManager accounts = AccountManager.getInstance(RuntimeEnvironment.getApplication());
        new UserApi(RuntimeEnvironment.getApplication()).login(params, new StringResultCallback() {
            @Override
            public void onSuccess(String response) {
                UserInfo info = JSON.parseObject(JSON.parseObject(response).getString("data"), UserInfo.class);
                accounts.setUserInfo(info);
                accounts.setToken(info.getToken());
            }
        });
        AppHost.drive(null);
        // The token is set only in onSuccess, so an empty one means the login did not succeed.
        if (accounts.getToken().isEmpty()) {
            throw new IllegalStateException("login failed");
        }
    }
}
