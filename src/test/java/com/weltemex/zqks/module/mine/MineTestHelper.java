/*
 * Gives the Mine tests their users and pictures. It registers and signs in users by posting forms
 * directly to AppHost.server().url(), and keeps the signed-in user and token in AccountManager. It
 * also feeds a picked picture through the uCrop screen back to the calling page. post is the
 * single path for every server call and throws on any answer whose code is not 200. The static
 * counter next gives each registered phone a new number within a run.
 */
package com.weltemex.zqks.module.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.account.AccountManager;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.UCropView;

import host.AppHost;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** For the Mine tests: users registered and signed in on the API server stand-in (kept by the app as its login page does), the picture picker's answer, waiting for answers. */
public final class MineTestHelper {

    /**
     * Seeded from nanoTime modulo 100000, so it starts below 100000. Each call takes the next
     * value, and %08d pads it to eight digits: 4217 gives 13900004217.
     */
    private static int next = (int) (System.nanoTime() % 100000);

    private MineTestHelper() {
    }

    /** A new user invited by the owner of inviteCode (or none), signed in on the app; returns the user as the server answered. */
    public static UserInfo login(String inviteCode) {
        // The user is registered first, with the code only when one is given, and then signed in
        // with the same password.
        String phone = "139" + String.format("%08d", next++);
        post("user/register", "mobile=" + phone + "&password=abc123"
                + (inviteCode == null ? "" : "&code=" + inviteCode));
        return login(phone, "abc123");
    }

    /** Signs the user in on the app; returns the user as the server answered. */
    public static UserInfo login(String phone, String password) {
        String data = post("user/login", "mobile=" + phone + "&password=" + password);
        UserInfo info = JSON.parseObject(data, UserInfo.class);
        AccountManager account = AccountManager.getInstance(RuntimeEnvironment.getApplication());
        // Both the user and its token are stored, so the app sees a signed-in session.
        account.setUserInfo(info);
        account.setToken(info.getToken());
        return info;
    }

    /** Registers a user invited by the owner of inviteCode without signing in; returns its invite code. */
    public static String register(String inviteCode) {
        // Phones here start with 138 and those of login start with 139. Both share one counter, so
        // the two never collide.
        String phone = "138" + String.format("%08d", next++);
        post("user/register", "mobile=" + phone + "&password=abc123&code=" + inviteCode);
        // The user signs in on the server only so its inviteCode can be read. AccountManager is
        // not touched, so the app's session stays as it was.
        return JSON.parseObject(post("user/login", "mobile=" + phone + "&password=abc123")).getString("inviteCode");
    }

    /**
     * Answers the picture picker the page opened for requestCode with a 400x300 picture, as the system would, then
     * crops it in uCrop as the user would; the crop result goes back to the page.
     */
    public static void pickAndCropPicture(Activity page, int requestCode) throws IOException {
        // drive runs first so that the picker launch queued by the earlier click has happened and
        // is recorded.
        AppHost.drive(page);
        Intent pick = startedForResult(page, requestCode);
        File picture = new File(page.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getPath());
        // The result carries the picture's path in the string-list extra select_result.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));

        // Once the picture is handed back, the page starts uCrop, which drive returns as the top
        // activity.
        UCropActivity crop = (UCropActivity) AppHost.drive(page);
        UCropView cropView = crop.findViewById(com.yalantis.ucrop.R.id.ucrop);
        // Waits until the crop view has a drawable before pressing the crop item, then waits until
        // uCrop finishes before its result is read.
        AppHost.waitFor(crop, () -> cropView.getCropImageView().getDrawable() != null);
        shadowOf(crop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        AppHost.waitFor(crop, crop::isFinishing);
        // uCrop's result code and intent go back to the page under UCrop.REQUEST_CROP, the request
        // code the page started it with.
        shadowOf(page).receiveResult(startedForResult(page, UCrop.REQUEST_CROP),
                shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        AppHost.drive(page);
    }

    /** The last intent the page started for this result. */
    private static Intent startedForResult(Activity page, int requestCode) {
        // Drains every started-for-result intent recorded on the page and keeps the last one with
        // this request code. Returns null when none matches. Drained entries cannot be read again.
        Intent found = null;
        for (ShadowActivity.IntentForResult i; (i = shadowOf(page).getNextStartedActivityForResult()) != null; ) {
            if (i.requestCode == requestCode) {
                found = i.intent;
            }
        }
        return found;
    }

    /** Posts a form to the server stand-in and returns the data of its answer. */
    public static String post(String path, String form) {
        try {
            // Each call opens a new connection to the server url followed by the path.
            HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().url() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                JSONObject answer = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                // Any code other than 200 in the answer body throws with the path and the answer,
                // so a refused register or login stops the test at once. IO failures are wrapped
                // the same way.
                if (answer.getIntValue("code") != 200) {
                    throw new IllegalStateException(path + ": " + answer);
                }
                // Only the data field is returned, as a JSON string that the callers parse.
                return answer.getString("data");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
