/*
 * Exercises the home tab of the main page against the server from AppHost.server(): the loaded
 * data, the banner carousel, the sign-up and practise buttons, the article rows, the error view
 * with its retry, and the exam countdown. setUp starts the server and logs out before each test,
 * so no session carries over. home() looks for the HomeFragment among the activity's fragments, so
 * the main page must be open first.
 */
package com.weltemex.zqks.module.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltemex.app.R;
import com.weltemex.zqks.account.AccountManager;
import com.weltemex.zqks.business.web.CommonWebViewActivity;
import com.weltemex.zqks.business.web.TestLogin;
import com.weltemex.zqks.module.main.MainActivity;

import host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() {
        AppHost.server();
        // Logging out keeps the users signed in by the countdown test from leaking into the other
        // tests.
        AccountManager.getInstance(RuntimeEnvironment.getApplication()).logout();
    }

    /**
     * Returns the root view of the home tab, or fails the test when the activity holds no
     * HomeFragment.
     */
    private static View home(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no home tab");
    }

    private static Activity openMain() {
        return AppHost.open("zqks://app.example/main/MainPage");
    }

    @Test
    public void showsHomeDataFromServerAndOpensItsPages() {
        Activity main = openMain();
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.contains("12860"));
        assertTrue(texts.contains("2024年证券从业资格考试报名时间公布"));
        assertTrue(texts.contains("证券市场基本法律法规备考攻略"));
        View home = home(main);
        // two banners, and the copies the carousel wraps around with
        ViewPager banners = (ViewPager) ((ViewGroup) home.findViewById(R.id.view_banner)).getChildAt(0);
        assertEquals(4, banners.getAdapter().getCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.banner_image).getVisibility());

        // the page shown first: the first banner
        for (int i = 0; i < banners.getChildCount(); i++) {
            // The child whose left edge equals the pager's scroll offset is the page on screen.
            // Clicking it fires that banner's link.
            if (banners.getChildAt(i).getLeft() == banners.getScrollX()) {
                banners.getChildAt(i).performClick();
            }
        }
        // drive runs the pending work and returns the activity now on top, here the web page the
        // banner opened.
        Activity page = AppHost.drive(main);
        assertTrue(page instanceof CommonWebViewActivity);
        assertEquals("https://mobile.example/h5/exam-guide.html", page.getIntent().getStringExtra("html"));
        page.finish();

        home.findViewById(R.id.btn_baoming).performClick();
        page = AppHost.drive(main);
        assertEquals("https://mobile.example/h5/baoming.html", page.getIntent().getStringExtra("html"));
        assertTrue(page.getIntent().getBooleanExtra("withHead", false));
        page.finish();

        home.findViewById(R.id.btn_goto_zuoti_1).performClick();
        // The looper is idled so that a posted start has run before the next started intent is
        // read.
        ShadowLooper.idleMainLooper();
        Intent practise = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), practise.getComponent().getClassName());
        assertEquals(2, practise.getIntExtra("tabId", 0));

        RecyclerView list = home.findViewById(R.id.view_recycler);
        // Row 1 is the second article, so the web page gets its page url and the id "2".
        list.getChildAt(1).performClick();
        page = AppHost.drive(main);
        assertEquals("https://mobile.example/h5/article/2.html", page.getIntent().getStringExtra("html"));
        assertEquals("2", page.getIntent().getStringExtra("articleId"));
    }

    @Test
    public void failedLoadShowsErrorViewAndRetryLoads() {
        // The base url points to a port where nothing is expected to listen, so the first load
        // fails. The finally block restores it, so the retry and the later tests reach the server
        // again.
        String baseUrl = System.getProperty("zqks.baseUrl");
        System.setProperty("zqks.baseUrl", "http://127.0.0.1:1/");
        Activity main;
        try {
            main = openMain();
        } finally {
            System.setProperty("zqks.baseUrl", baseUrl);
        }
        ViewGroup status = home(main).findViewById(R.id.multiple_status_view);
        // The error view is taken as the last child of the status view.
        View error = status.getChildAt(status.getChildCount() - 1);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertFalse(AppHost.texts(main).contains("12860"));

        // Clicking the error view retries the load. After drive the error view is gone and the
        // server's data shows.
        error.performClick();
        AppHost.drive(main);
        assertEquals(View.GONE, error.getVisibility());
        assertTrue(AppHost.texts(main).contains("12860"));
    }

    @Test
    public void countdownShowsDaysToFutureExamDateAndHidesPastOne() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Signs in a user whose exam date, formatted as yyyy-MM-dd, is ten days ahead.
        TestLogin.login("13800000071", format.format(new Date(System.currentTimeMillis() + 10 * 86400000L)));
        View home = home(openMain());
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_exam_date_less).getVisibility());
        // from now to the start of that day: nine whole days and part of one
        assertEquals("9", ((TextView) home.findViewById(R.id.tv_day_less)).getText().toString());

        // An exam date two days in the past must hide the countdown.
        TestLogin.login("13800000072", format.format(new Date(System.currentTimeMillis() - 2 * 86400000L)));
        // the open page learns of the new user when the app refreshes it (LoginEvent 6)
        AccountManager.getInstance(RuntimeEnvironment.getApplication()).fetchUserInfo();
        home = home(openMain());
        assertEquals(View.GONE, home.findViewById(R.id.layout_exam_date_less).getVisibility());
    }
}
