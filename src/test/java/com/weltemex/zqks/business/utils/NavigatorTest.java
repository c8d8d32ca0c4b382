/*
 * Checks Navigator's link handling. A plain app link opens its page. When logged out,
 * navigateWithLogin sends the user to LoginActivity with the whole target link and goes on to the
 * target after login. Push alias calls are read back from the helper's log lines through
 * ShadowLog. Two AccountManager classes take part: the business one supplies the AccountService
 * that reports login state, and the account one holds the token.
 */
package com.weltemex.zqks.business.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.weltemex.app.R;
import com.weltemex.zqks.account.activity.LoginActivity;
import com.weltemex.zqks.business.account.AccountService;
import com.weltemex.zqks.business.manager.AccountManager;
import com.weltemex.zqks.module.setting.SettingActivity;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NavigatorTest {

    private static final String SETTINGS = "zqks://app.example/mine/SettingPage";

    @Test
    public void linkOpensItsPage() {
        AppHost.server();
        Activity page = AppHost.open(SETTINGS);
        assertTrue(page.toString(), page instanceof SettingActivity);
    }

    /** Logged out: login first (which binds the phone as the push alias), then the target; logout unbinds. */
    @Test
    public void loginGatedLinkGoesToLoginThenOn() {
        JSONObject user = new JSONObject();
        user.put("id", "1");
        user.put("phone", "13800000001");
        user.put("password", "abc123");
        // The user is added straight to the server's user map, so the login form can sign in
        // without registering.
        AppHost.server().state.usersByPhone.put("13800000001", user);
        AccountService account = AccountManager.getInstance().getAccountService();
        // Clearing the token is what leaves the AccountService reporting logged out.
        com.weltemex.zqks.account.AccountManager.getInstance(RuntimeEnvironment.getApplication()).setToken(null);
        assertFalse(account.isLoggedIn(RuntimeEnvironment.getApplication()));

        Navigator.navigateWithLogin(SETTINGS, RuntimeEnvironment.getApplication());
        // drive(null) returns the page now on top, here the login page that navigateWithLogin
        // started.
        Activity login = AppHost.drive(null);
        assertTrue(login.toString(), login instanceof LoginActivity);

        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edit_password_1)).setText("abc123");
        login.findViewById(R.id.btn_login).performClick();
        Activity page = AppHost.drive(login);
        assertTrue(page.toString(), page instanceof SettingActivity);
        // The login page closes itself once it has handed off to the target.
        assertTrue(login.isFinishing());
        assertTrue(account.isLoggedIn(page));
        assertEquals("[TagAliasAction{action=set, alias=13800000001}]", aliasActions().toString());

        account.logout();
        assertFalse(account.isLoggedIn(page));
        assertEquals("[TagAliasAction{action=set, alias=13800000001}, TagAliasAction{action=delete, alias=13800000001}]",
                aliasActions().toString());
    }

    @Test
    public void targetWithItsOwnParametersReachesTheLoginPageWhole() {
        AppHost.server();
        com.weltemex.zqks.account.AccountManager.getInstance(RuntimeEnvironment.getApplication()).setToken(null);
        // The target's own query must not be split off or taken as the login page's parameters;
        // the whole string must arrive as targetUri.
        String target = SETTINGS + "?from=mine&tab=2";
        Navigator.navigateWithLogin(target, RuntimeEnvironment.getApplication());
        Activity login = AppHost.drive(null);
        assertEquals(target, login.getIntent().getStringExtra("targetUri"));
    }

    /** The alias requests the push helper sent, in order. */
    static List<String> aliasActions() {
        List<String> actions = new ArrayList<>();
        // Keeps, in log order, the text after the tagAliasAction: marker from each line under the
        // push helper's tag that has it.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JIGUANG-TagAliasHelper")) {
            if (item.msg.contains("tagAliasAction:")) {
                actions.add(item.msg.substring(item.msg.indexOf("tagAliasAction:") + "tagAliasAction:".length()));
            }
        }
        return actions;
    }
}
