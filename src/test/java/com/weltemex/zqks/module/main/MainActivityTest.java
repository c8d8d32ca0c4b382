/*
 * Tests MainActivity: its four tabs, its title and screen url, switching tabs through Navigator
 * with a main-tab url, the two-press back behaviour, and its handling of a login-expired event
 * posted on the default EventBus. AppHost.drive returns the top activity. assertSame therefore
 * shows that the same instance takes the new intent instead of a new page opening.
 */
package com.weltemex.zqks.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.weltemex.zqks.account.AccountManager;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.constant.WebUrls;
import com.weltemex.zqks.business.event.LoginEvent;
import com.weltemex.zqks.business.utils.Navigator;

import host.AppHost;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainPageTitledNewIntentSelectsTabAndBackTwiceWithinTwoSecondsLeaves() {
        AppHost.server();
        MainActivity main = (MainActivity) AppHost.open("zqks://app.example/main/MainPage");
        assertEquals(4, main.fragments.size());
        assertEquals("主页", main.getTitle().toString());
        assertEquals("zqks1://page_title=主页", main.getScreenUrl());
        assertEquals(0, main.mViewPager.getCurrentItem());

        // The main-tab url with "6" selects pager item 2, and the tab bar follows the pager.
        Navigator.navigate(WebUrls.buildMainTabUrl("6", null), main);
        assertSame(main, AppHost.drive(main));
        assertEquals(2, main.mViewPager.getCurrentItem());
        assertEquals(2, main.mTabView.getSelectedTabPosition());

        // back: the first press asks for a second one, which (within 2 s) sends the app to the background
        main.onBackPressed();
        assertEquals("再按一次退出证券考试题库", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(main).isTaskMovedToBack());
        main.onBackPressed();
        assertTrue(shadowOf(main).isTaskMovedToBack());
        // The second press moves the task to the back without finishing the activity.
        assertFalse(main.isFinishing());
    }

    /** A 401 (LoginEvent 41) drops the session and the push alias, then the home tab shows (LoginEvent 4). */
    @Test
    public void loginExpiredClearsSessionAndShowsHome() {
        Application app = RuntimeEnvironment.getApplication();
        UserInfo user = new UserInfo();
        user.setPhone("13800000002");
        // A signed-in user with a token is set before the page opens, so the expired event has a
        // session and a push alias to clear.
        AccountManager.getInstance(app).setUserInfo(user);
        AccountManager.getInstance(app).setToken("expired");
        AppHost.server();
        MainActivity main = (MainActivity) AppHost.open(WebUrls.buildMainTabUrl("4", null));
        // Tab "4" maps to pager item 3. The navigate call makes sure that tab is selected before
        // the event.
        Navigator.navigate(WebUrls.buildMainTabUrl("4", null), main);
        AppHost.drive(main);
        assertEquals(3, main.mViewPager.getCurrentItem());

        EventBus.getDefault().post(new LoginEvent(41));
        assertSame(main, AppHost.drive(main));
        assertEquals("", AccountManager.getInstance(app).getToken());
        assertEquals(0, main.mViewPager.getCurrentItem());
        boolean unbound = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JIGUANG-TagAliasHelper")) {
            // The unbind is checked through the push helper's log lines. Any line that names a
            // delete of this phone as the alias counts.
            unbound |= item.msg.contains("tagAliasAction:TagAliasAction{action=delete, alias=13800000002}");
        }
        assertTrue(unbound);
    }
}
