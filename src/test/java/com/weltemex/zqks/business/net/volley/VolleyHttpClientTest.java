/*
 * Calls VolleyHttpClient against the API server with no page involved. Each call gets an Answer, a
 * StringResultCallback that records the code and body, and Answer.await runs the main looper until
 * a result appears, so callbacks posted there can run. The tests cover a full round of register,
 * login, a token-bearing info call and an upload; the error paths of an app code, an unknown path,
 * a non-JSON body and HTTP 401; and answers taken from the bundled resource index.
 */
package com.weltemex.zqks.business.net.volley;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Request;
import com.weltemex.zqks.account.AccountManager;
import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.business.event.LoginEvent;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;
import com.weltemex.zqks.resource.ResourceIndex;

import host.AppHost;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class VolleyHttpClientTest {

    private Context app;
    private VolleyHttpClient client;

    @Before
    public void setUp() {
        AppHost.server();
        app = RuntimeEnvironment.getApplication();
        client = new VolleyHttpClient(app);
    }

    @After
    public void tearDown() {
        // The token lives on the shared AccountManager singleton, so without this it would carry
        // into the next test.
        AccountManager.getInstance(app).setToken(null);
    }

    @Test
    public void formJsonAndMultipartRequestsAreAnsweredAndTheTokenTravelsInPhead() throws Exception {
        String mobile = "13751510451";
        HashMap<String, Object> account = new HashMap<>();
        account.put("mobile", mobile);
        account.put("password", "abc123");

        Answer register = new Answer();
        client.request("user/register", Request.Method.POST, account, register);
        assertEquals(200, register.await());
        assertTrue(register.started);

        Answer login = new Answer();
        client.get("user/login", account, null, login);
        assertEquals(200, login.await());
        String token = login.data().getString("token");
        assertFalse(token.isEmpty());

        // The server finds the user from the token in the phead header, so user/info returning
        // this mobile shows the token was sent.
        AccountManager.getInstance(app).setToken(token);
        Answer info = new Answer();
        client.requestDefault("user/info", null, info);
        assertEquals(200, info.await());
        assertEquals(mobile, info.data().getString("phone"));

        File photo = new File(app.getCacheDir(), "avatar.png");
        // A short byte array written to a file; the uploaded URL must serve back exactly these
        // bytes.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0, 1, 2};
        Files.write(photo.toPath(), bytes);
        Answer upload = new Answer();
        client.upload("user/upload", photo.getPath(), null, upload);
        assertEquals(200, upload.await());
        try (InputStream in = new URL(upload.data().getString("url")).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void errorCodesReachOnErrorAndHttp401PostsTheLogoutEvent() {
        HashMap<String, Object> account = new HashMap<>();
        account.put("mobile", "13751519999");
        account.put("password", "abc123");
        Answer login = new Answer();
        client.request("user/login", Request.Method.POST, account, login);
        // An unknown number: the app code 21011 and the server's message reach onError unchanged.
        assertEquals(21011, login.await());
        assertEquals("该手机号未注册", login.msg);

        Answer missing = new Answer();
        client.requestDefault("no/such/path", null, missing);
        // The server answers an unregistered path with HTTP 200 and code 404 in the body, so this
        // 404 is the envelope's code.
        assertEquals(404, missing.await());

        String page = AppHost.server().storeFile("error.html", "<html>502</html>".getBytes());
        Answer notJson = new Answer();
        // storeFile returns a full URL; cutting the base URL off leaves the relative path the
        // client takes.
        client.requestDefault(page.substring(AppHost.server().url().length()), null, notJson);
        // The stored page is not JSON, and the test expects that to reach onError with code 0.
        assertEquals(0, notJson.await());

        AccountManager.getInstance(app).setToken("stale-token");
        LoginEvents subscriber = new LoginEvents();
        EventBus.getDefault().register(subscriber);
        try {
            Answer info = new Answer();
            client.requestDefault("user/info", null, info);
            // With no user for the token the server answers code 401 with HTTP status 401, and
            // exactly one LoginEvent, of type 41, is expected.
            assertEquals(401, info.await());
            assertEquals(List.of(41), subscriber.types);
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void aPathOfTheBundledIndexIsAnsweredFromItsAsset() {
        // The app bundles no answer (resource_index.json is empty), so the index lists one path
        // here, answered by the one asset the app holds: "{}", which has no code 200.
        assertTrue(ResourceIndex.resourceMap.isEmpty());
        ResourceIndex.resourceMap.put("app/version/check", "resource_index.json");
        try {
            Answer answer = new Answer();
            // Method -1 is Volley's DEPRECATED_GET_OR_POST; with the path in the index the answer
            // comes from the asset and onStart is not called.
            client.request("app/version/check", -1, null, answer);
            assertEquals(0, answer.await());
            assertFalse(answer.started);

            // A client cancelled while its asset answer still waits for the worker answers
            // nobody, and the worker goes on answering the others.
            CountDownLatch hold = new CountDownLatch(1);
            // The order matters: request, then cancel, then release; releasing before cancel could
            // let the answer arrive first.
            ThreadUtils.runOnWorkThread(() -> {
                try {
                    hold.await();
                } catch (InterruptedException ignored) {
                }
            });
            Answer cancelled = new Answer();
            VolleyHttpClient closed = new VolleyHttpClient(app);
            closed.request("app/version/check", -1, null, cancelled);
            closed.cancel();
            hold.countDown();
            Answer after = new Answer();
            client.request("app/version/check", -1, null, after);
            // The test takes after's answer as the point by which the cancelled request would have
            // been answered, so code still null shows it was dropped.
            assertEquals(0, after.await());
            assertNull(cancelled.code);
        } finally {
            ResourceIndex.resourceMap.clear();
        }
        Answer server = new Answer();
        client.request("app/version/check", -1, null, server);
        assertEquals(200, server.await());
    }

    public static class LoginEvents {
        final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void onEvent(LoginEvent event) {
            types.add(event.getType());
        }
    }

    /** Records the answer the app's callback gets: 200 for onSuccess, else the error code. */
    static class Answer extends StringResultCallback {
        /**
         * Volatile because await reads them in a loop while a callback may set them from another
         * thread.
         */
        volatile Integer code;
        volatile boolean started;
        String text;
        String msg;

        @Override
        public void onStart() {
            started = true;
        }

        @Override
        public void onSuccess(String data) {
            text = data;
            // code is set after text because await returns as soon as code is non-null.
            code = 200;
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            msg = errorMsg;
            code = errorCode;
        }

        JSONObject data() {
            return JSON.parseObject(text).getJSONObject("data");
        }

        int await() {
            // Polls for up to 10 seconds, each round running due main-looper tasks and sleeping 10
            // ms; with no answer it returns -999, a code no test expects, so a missing answer
            // fails an assertion instead of hanging.
            long deadline = System.currentTimeMillis() + 10000;
            while (code == null && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    break;
                }
            }
            return code == null ? -999 : code;
        }
    }
}
