package com.weltemex.zqks.module.mine;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.account.AccountManager;
import com.weltemex.zqks.business.account.model.UserInfo;

import host.AppHost;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Users of the Mine tests: registered and signed in on the API server stand-in, kept by the app as its login page does. */
public final class TestUsers {

    private static int next = (int) (System.nanoTime() % 100000);

    private TestUsers() {
    }

    /** A new user invited by inviterId (or none), signed in on the app; returns the user as the server answered. */
    public static UserInfo login(String inviterId) {
        String phone = "139" + String.format("%08d", next++);
        post("user/register", "mobile=" + phone + "&password=abc123"
                + (inviterId == null ? "" : "&code=" + inviterId));
        String data = post("user/login", "mobile=" + phone + "&password=abc123");
        UserInfo info = JSON.parseObject(data, UserInfo.class);
        AccountManager account = AccountManager.getInstance(RuntimeEnvironment.getApplication());
        account.setUserInfo(info);
        account.setToken(info.getToken());
        return info;
    }

    /** Registers a user invited by inviterId without signing in; returns its id. */
    public static String register(String inviterId) {
        String phone = "138" + String.format("%08d", next++);
        post("user/register", "mobile=" + phone + "&password=abc123&code=" + inviterId);
        return JSON.parseObject(post("user/login", "mobile=" + phone + "&password=abc123")).getString("id");
    }

    /** Runs the app until the condition holds, as a user waits for an answer to show (at most some seconds). */
    public static void waitFor(android.app.Activity page, java.util.function.BooleanSupplier shown) {
        for (int i = 0; i < 10 && !shown.getAsBoolean(); i++) {
            AppHost.drive(page);
        }
    }

    /** Posts a form to the server stand-in and returns the data of its answer. */
    public static String post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().url() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                JSONObject answer = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (answer.getIntValue("code") != 200) {
                    throw new IllegalStateException(path + ": " + answer);
                }
                return answer.getString("data");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
