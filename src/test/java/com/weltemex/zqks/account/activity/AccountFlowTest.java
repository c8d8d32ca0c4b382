/*
 * Drives the account screens end to end under Robolectric: each test opens a page by URI, types
 * into fields by view id and clicks, then calls AppHost.drive so requests and navigation finish
 * before checking the toast, the page in front and the login state. Every test starts logged out.
 * The server's usersByPhone and smsCodes maps are written to seed users and read to check what the
 * app sent.
 */
package com.weltemex.zqks.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.account.AccountManager;
import com.weltemex.zqks.account.R;
import com.weltemex.zqks.business.account.AccountService;
import com.weltemex.zqks.module.main.MainActivity;
import com.weltemex.zqks.module.setting.SettingActivity;

import host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J5–J9: password login, registration, the invite/mobile/code pages, WeChat and the session. */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {

    private static final String SETTINGS = "zqks://app.example/mine/SettingPage";

    private AccountService service;

    @Before
    public void setUp() {
        AppHost.server();
        // The fully qualified name is needed because the imported AccountManager is another class,
        // the one whose token the tests read and set.
        service = com.weltemex.zqks.business.manager.AccountManager.getInstance().getAccountService();
        // Logging out here keeps a session left by an earlier test from making loggedIn() true
        // before anything happens.
        service.logout();
    }

    @Test
    public void passwordLoginChecksThePasswordThenOpensTheTarget() {
        // A known password and no invite code; putting the user into the server directly skips
        // registration.
        serverUser("13900000001", "abc123", null);
        Activity login = AppHost.open("zqks://app.example/account/LoginPage?targetUri=" + SETTINGS);

        type(login, R.id.et_phone, "13900000001");
        type(login, R.id.edit_password_1, "abc999");
        login.findViewById(R.id.btn_login).performClick();
        // The test reads drive's result as the page now in front, so getting the login page back
        // means a wrong password leads nowhere; the toast carries code 21012 and no session
        // starts.
        assertEquals(login, AppHost.drive(login));
        assertEquals("密码错误错误代码21012", ShadowToast.getTextOfLatestToast());
        assertFalse(loggedIn());

        type(login, R.id.edit_password_1, "abc123");
        login.findViewById(R.id.btn_login).performClick();
        // With the right password the page named in targetUri comes to the front and the login
        // page finishes itself.
        assertTrue(AppHost.drive(login) instanceof SettingActivity);
        assertTrue(login.isFinishing());
        assertTrue(loggedIn());
        assertEquals("13900000001", service.getUserInfo(login).getPhone());

        // A new nickname goes to the stored user; the session's token stays.
        String token = AccountManager.getInstance(login).getToken();
        service.setNickname("新昵称");
        assertEquals(token, AccountManager.getInstance(login).getToken());
        assertEquals("新昵称", service.getUserInfo(login).getNickname());
    }

    @Test
    public void registrationLogsInAndATakenNumberIsRefused() {
        Activity page = AppHost.open("zqks://app.example/account/RegisterPage");
        register(page, "13900000002");
        AppHost.drive(page);
        assertTrue(page.isFinishing());
        assertTrue(loggedIn());
        // The server is expected to keep the password as typed, so the new user can be read back
        // from usersByPhone.
        assertEquals("pass1234", AppHost.server().state.usersByPhone.get("13900000002").getString("password"));

        service.logout();
        page = AppHost.open("zqks://app.example/account/RegisterPage");
        register(page, "13900000002");
        assertEquals(page, AppHost.drive(page));
        assertEquals("该手机号已注册错误代码21009", ShadowToast.getTextOfLatestToast());
        assertFalse(loggedIn());
    }

    @Test
    public void inviteMobileAndCodePagesRegisterAndLogIn() {
        // The inviter's invite code is what the invite page must find, and its id later becomes
        // the new user's parentId.
        JSONObject inviter = serverUser("13900000003", "abc123", "yq2024");
        Activity invite = AppHost.open("zqks://app.example/account/InputInviteCodePage?targetUri=" + SETTINGS);

        // An unknown code (21010) hides the inviter silently.
        type(invite, R.id.et_phone, "zz9999");
        AppHost.drive(invite);
        assertEquals(View.GONE, invite.findViewById(R.id.layout_invite_info).getVisibility());
        assertFalse(invite.findViewById(R.id.tv_confirm).isEnabled());
        // Robolectric clears its toast record between tests, so null here means this test has
        // shown no toast so far.
        assertNull(ShadowToast.getTextOfLatestToast());

        type(invite, R.id.et_phone, "yq2024");
        AppHost.drive(invite);
        assertEquals(inviter.getString("nickname"), text(invite, R.id.tv_nick_num));
        invite.findViewById(R.id.tv_confirm).performClick();
        Activity mobile = AppHost.drive(invite);
        assertTrue(mobile instanceof InputMobileActivity);

        // A registered number gets the 21009 dialog.
        type(mobile, R.id.et_phone, "13900000003");
        mobile.findViewById(R.id.tv_confirm).performClick();
        AppHost.drive(mobile);
        assertTrue(AppHost.texts(mobile).contains("该手机号已注册"));

        type(mobile, R.id.et_phone, "13900000004");
        mobile.findViewById(R.id.tv_confirm).performClick();
        Activity code = AppHost.drive(mobile);
        assertTrue(code instanceof InputVerifyCodeActivity);
        TextView resend = code.findViewById(R.id.btn_verifycode);
        assertFalse(resend.isEnabled());
        assertTrue(resend.getText().toString().endsWith("秒后重新获取"));

        String sms = AppHost.server().state.smsCodes.get("13900000004");
        type(code, R.id.edt, sms);
        // substring(5) is everything from the sixth character on; for a six-character code that is
        // its last character, expected in the sixth box.
        assertEquals(sms.substring(5), text(code, R.id.edt_6));
        code.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppHost.drive(code) instanceof SettingActivity);
        assertTrue(loggedIn());
        assertEquals("13900000004", service.getUserInfo(code).getPhone());
        assertEquals(inviter.getString("id"), AppHost.server().state.usersByPhone.get("13900000004").getString("parentId"));
    }

    @Test
    public void wechatLoginEndsInTheInstallTip() {
        Activity page = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginMainActivity.class));
        page.findViewById(R.id.btn_wechat_login).performClick();
        AppHost.drive(page);
        // The test expects the install-tip toast, as the app this button needs is missing in the
        // test environment, and no session afterwards.
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(loggedIn());
    }

    @Test
    public void anUnauthorizedAnswerLogsTheUserOut() {
        Activity main = AppHost.open("zqks://app.example/main/MainPage");
        assertTrue(main instanceof MainActivity);
        // A token the server has no user for; the app still counts as logged in, because a token
        // is stored.
        AccountManager.getInstance(main).setToken("stale-token");
        assertTrue(loggedIn());

        // The refresh sends the stale token, the server answers 401, and after driving the test
        // expects both the session and the stored user to be gone.
        service.refreshUserInfo(main);
        AppHost.drive(main);
        assertFalse(loggedIn());
        assertNull(service.getUserInfo(main));
    }

    /**
     * Builds a user record as the server keeps it: a fresh id from state.nextId(), the plain
     * password, and a nickname of a fixed prefix plus phone.substring(7), which for an 11-digit
     * number is its last four digits. The record is returned so tests can compare the fields the
     * app shows.
     */
    private static JSONObject serverUser(String phone, String password, String inviteCode) {
        JSONObject user = new JSONObject();
        user.put("id", String.valueOf(AppHost.server().state.nextId()));
        user.put("phone", phone);
        user.put("password", password);
        user.put("nickname", "用户" + phone.substring(7));
        user.put("inviteCode", inviteCode);
        AppHost.server().state.usersByPhone.put(phone, user);
        return user;
    }

    private static void register(Activity page, String phone) {
        type(page, R.id.et_phone, phone);
        type(page, R.id.edit_password_1, "pass1234");
        type(page, R.id.edit_confirm_password_1, "pass1234");
        page.findViewById(R.id.btn_register).performClick();
    }

    private boolean loggedIn() {
        return service.isLoggedIn(RuntimeEnvironment.getApplication());
    }

    private static void type(Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
