/*
 * Exercises CommonWebViewActivity through its app link, where the html parameter names the page to
 * load and further query flags change its behaviour. Helpers reach into ShadowWebView to play the
 * framework's part. finishLoading reports load completion, callBridge invokes the _dsbridge object
 * the way page script would, and lastScript reads what the activity sent back. setUp logs out so
 * each test starts without a session; tests needing one call TestLogin.
 */
package com.weltemex.zqks.business.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.app.R;
import com.weltemex.zqks.account.AccountManager;
import com.weltemex.zqks.account.activity.LoginActivity;
import com.weltemex.zqks.business.event.LoginEvent;
import com.weltemex.zqks.business.net.api.ArticleApi;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

import host.AppHost;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {

    private static final String HTML = "https://mobile.example/h5/article/2.html";

    @Before
    public void setUp() {
        AppHost.server();
        AccountManager.getInstance(RuntimeEnvironment.getApplication()).logout();
    }

    private static Activity open(String query) {
        // HTML is encoded so its slashes and colon stay inside the html parameter; query must
        // begin with & to add more flags.
        return AppHost.open("zqks://app.example/web/CommonWebViewPage?html=" + Uri.encode(HTML) + query);
    }

    private static WebView webView(Activity page) {
        return page.findViewById(R.id.view_webview);
    }

    /** What the framework calls when the page has loaded. */
    private static void finishLoading(Activity page) {
        ShadowWebView web = shadowOf(webView(page));
        // Both completion signals are sent, progress 100 first and then onPageFinished.
        web.getWebChromeClient().onProgressChanged(webView(page), 100);
        web.getWebViewClient().onPageFinished(webView(page), HTML);
    }

    /** The page's script calling the bridge: dsBridge.call(method, args). */
    private static void callBridge(Activity page, String method, String args) throws Exception {
        Object bridge = shadowOf(webView(page)).getJavascriptInterface("_dsbridge");
        // The bridge is typed only as Object here, so call is found by reflection, and
        // setAccessible lets it run even if its class is not public. Idling afterwards runs any
        // work the method posts to the main thread.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, method, args);
        ShadowLooper.idleMainLooper();
    }

    private static String lastScript(Activity page) {
        return shadowOf(webView(page)).getLastEvaluatedJavascript();
    }

    @Test
    public void pageIsAskedForWithPheadHeaderAndGetsWindowPhead() {
        TestLogin.login("13800000091", null);
        String token = AccountManager.getInstance(RuntimeEnvironment.getApplication()).getToken();
        Activity page = open("&withHead=true&injectJS=" + Uri.encode("https://mobile.example/js/app.js"));
        ShadowWebView web = shadowOf(webView(page));
        assertEquals(HTML, web.getLastLoadedUrl());
        // The page request carries the current token inside the phead header as JSON.
        assertEquals(token, JSON.parseObject(web.getLastAdditionalHttpHeaders().get("phead")).getString("token"));

        finishLoading(page);
        // After loading, the activity loads a javascript: URL that sets window.phead and adds a
        // script tag for injectJS. That URL is now the last one loaded.
        String script = web.getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:window.phead={'token':'" + token + "'"));
        assertTrue(script, script.contains("newscript.src=\"https://mobile.example/js/app.js\""));
    }

    @Test
    public void pageOpenedWithoutTheHeadFlagIsStillAskedForWithPhead() {
        Activity page = open("");
        // phead is sent even without withHead and with nobody logged in.
        assertTrue(shadowOf(webView(page)).getLastAdditionalHttpHeaders().containsKey("phead"));
    }

    @Test
    public void bridgeMethodsCalledByThePageDoTheirWork() throws Exception {
        Activity page = open("&withHead=true&title=" + Uri.encode("文章"));
        finishLoading(page);

        callBridge(page, "showToast", "{\"data\":\"已复制\"}");
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        callBridge(page, "copyText", "{\"data\":\"证券\"}");
        callBridge(page, "readClipboard", "{\"_dscbstub\":\"dscb1\"}");
        // readClipboard replies through the name given in _dscbstub: URI-encoded JSON is handed to
        // dscb1, which is then deleted from window. The text copied just before comes back this
        // way.
        assertEquals("dscb1(decodeURIComponent(\"" + Uri.encode("{\"clipboardText\":\"证券\"}")
                + "\"));delete window.dscb1;", lastScript(page));

        callBridge(page, "setActionBarButtons", "{\"buttons\":[{\"text\":\"分享\",\"callback\":\"onShareClick\"}]}");
        ViewGroup menu = page.findViewById(R.id.action_bar_menu_container);
        // Each button is added to the menu container; the first one is its first child's first
        // child, and clicking it calls the named function.
        View button = ((ViewGroup) menu.getChildAt(0)).getChildAt(0);
        assertTrue(AppHost.texts(page).contains("分享"));
        button.performClick();
        assertEquals("javascript:onShareClick()", lastScript(page));

        callBridge(page, "setBackPressedEnabled", "{\"data\":true}");
        // Once the page takes over back presses, the back key calls its onBackPressed and the
        // activity stays open.
        page.onBackPressed();
        assertEquals("javascript:onBackPressed()", lastScript(page));
        assertFalse(page.isFinishing());

        // pull to refresh, once the page turns it on
        callBridge(page, "setRefreshEnabled", "{\"data\":true}");
        View refresh = page.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        // A down at y 100, moves to 400 in 20-pixel steps and an up make a 300-pixel pull. That
        // fires the refresh, which calls the page's refresh function.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 400; y += 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 400, 0));
        assertEquals("javascript:refresh()", lastScript(page));

        // reload on login changes, asked for by the page
        callBridge(page, "setReloadOnLogin", "{\"data\":true}");
        // Turning reload on does not reload at once; the injected phead script stays the last load
        // until a LoginEvent of type 4 loads HTML afresh.
        assertTrue(shadowOf(webView(page)).getLastLoadedUrl().startsWith("javascript:window.phead="));
        EventBus.getDefault().post(new LoginEvent(4));
        assertEquals(HTML, shadowOf(webView(page)).getLastLoadedUrl());

        callBridge(page, "closePage", "{}");
        assertTrue(page.isFinishing());
    }

    @Test
    public void appLinkInsidePageOpensTheAppPage() {
        Activity page = open("");
        String html = "<p>证券从业资格考试</p>";
        boolean handled = shadowOf(webView(page)).getWebViewClient().shouldOverrideUrlLoading(webView(page),
                "zqks://app.example/web/CommonHTMLWebViewPage?title=" + Uri.encode("说明") + "&htmlContent=" + Uri.encode(html));
        assertTrue(handled);
        Activity htmlPage = AppHost.drive(page);
        assertTrue(htmlPage instanceof CommonHtmlViewActivity);
        assertTrue(AppHost.texts(htmlPage).contains("说明"));
        assertEquals(html, shadowOf((WebView) htmlPage.findViewById(R.id.view_webview)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void loadTimeoutShowsErrorViewAndRetryAsksAgain() {
        Activity page = open("&withHead=true");
        // There is no error view at 19 seconds but there is one at 20, so the load times out 20
        // seconds after opening.
        ShadowLooper.idleMainLooper(19, TimeUnit.SECONDS);
        assertFalse(AppHost.texts(page).contains("加载失败，点击重试"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(AppHost.texts(page).contains("加载失败，点击重试"));

        shadowOf(webView(page)).getWebViewClient().onPageFinished(webView(page), HTML);
        // onPageFinished only injects script, so HTML is not loaded again until the retry view,
        // the status view's last child, is clicked.
        assertFalse(shadowOf(webView(page)).getLastLoadedUrl().equals(HTML));
        ViewGroup status = page.findViewById(R.id.multiple_status_view);
        status.getChildAt(status.getChildCount() - 1).performClick();
        assertEquals(HTML, shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void likeAndCollectAreKeptOnServerAndAskForLoginWhenLoggedOut() {
        Activity page = open("&articleId=2&collected=false&thumbed=false");
        page.findViewById(R.id.btn_like).performClick();
        ShadowLooper.idleMainLooper();
        // Logged out, a tap on like starts LoginActivity instead of sending the like.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        TestLogin.login("13800000092", null);
        // The page is opened again after login so it starts with the new session.
        page = open("&articleId=2&collected=false&thumbed=false");
        page.findViewById(R.id.btn_like).performClick();
        AppHost.drive(page);
        // After the request is driven through, the icon shows selected, and the server holds a
        // thumb but no collect for this user.
        assertTrue(page.findViewById(R.id.iv_like).isSelected());
        JSONObject article = articleOnServer(page);
        assertTrue(article.getBooleanValue("thumbed"));
        assertFalse(article.getBooleanValue("collected"));

        page.findViewById(R.id.btn_collect).performClick();
        AppHost.drive(page);
        assertTrue(articleOnServer(page).getBooleanValue("collected"));
    }

    /** Article 2 as the server lists it for the logged-in user. */
    private static JSONObject articleOnServer(Activity page) {
        // A one-element array lets the anonymous callback pass its result out.
        final JSONObject[] article = new JSONObject[1];
        new ArticleApi(page).getArticlePage(1, new StringResultCallback() {
            @Override
            public void onSuccess(String response) {
                // Index 1 of page 1's list should be article 2, which the id check below confirms.
                article[0] = JSON.parseObject(response).getJSONArray("data").getJSONObject(1);
            }
        });
        AppHost.drive(page);
        assertEquals("2", article[0].getString("id"));
        return article[0];
    }
}
