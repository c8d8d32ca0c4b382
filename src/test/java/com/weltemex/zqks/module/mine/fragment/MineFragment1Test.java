/*
 * Checks the header of the Mine tab on the main page opened with tabId 4. Signed out, the header
 * shows the sign-in prompt. After a login event, it shows the user's phone and a second label, and
 * clicking it opens the profile page. The second label is written on the server's user record
 * before the event, so only a refresh from the server can carry it into the header.
 */
package com.weltemex.zqks.module.mine.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.weltemex.app.R;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.event.LoginEvent;
import com.weltemex.zqks.business.manager.AccountManager;
import com.weltemex.zqks.module.mine.MineTestHelper;
import com.weltemex.zqks.module.setting.UserInfoActivityNew;

import host.AppHost;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFragment1Test {

    @Test
    public void headerShowsUserAfterLoginAndOpensProfile() {
        AppHost.server();
        // Logging out first makes the header start in its signed-out state.
        AccountManager.getInstance().getAccountService().logout();
        Activity main = AppHost.open("zqks://app.example/main/MainPage?tabId=4");
        MineFragment_1 mine = mineTab(main);
        assertEquals("立即登录", mine.tvLabel1.getText().toString());

        // The login page stores the user and announces the login; the tab then asks for the user.
        UserInfo user = MineTestHelper.login(null);
        AppHost.server().state.usersByPhone.get(user.getPhone()).put("label2", "距考试还有30天");
        EventBus.getDefault().post(new LoginEvent(3, user));
        // Waits until the phone appears, since the tab fills the header only after its request for
        // the user returns.
        AppHost.waitFor(main, () -> user.getPhone().equals(mine.tvLabel1.getText().toString()));
        assertEquals(user.getPhone(), mine.tvLabel1.getText().toString());
        assertEquals("距考试还有30天", mine.tvLabel2.getText().toString());

        mine.getView().findViewById(R.id.layout_user_info).performClick();
        assertEquals(UserInfoActivityNew.class, AppHost.drive(main).getClass());
    }

    /**
     * Returns the Mine tab fragment of the main page, or fails. It is package-visible so other
     * tests in this package can use it.
     */
    static MineFragment_1 mineTab(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment_1) {
                return (MineFragment_1) f;
            }
        }
        throw new AssertionError("no Mine tab");
    }
}
