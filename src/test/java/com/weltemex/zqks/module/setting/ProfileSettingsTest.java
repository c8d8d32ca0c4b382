/*
 * Exercises the profile page and the settings page against the local server: saving a profile with
 * a picked and cropped avatar, clearing the cache, logging out and cancelling an account. setUp
 * starts the server and logs out, so every test begins signed out. signIn then plants a user in
 * the server's state and in the app's account store, skipping the login screens. pickAndCropPhoto
 * plays the gallery and the cropper by feeding activity results back by hand. dialogView finds a
 * button inside whichever dialog fragment holds it.
 */
package com.weltemex.zqks.module.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.app.R;
import com.weltemex.zqks.account.AccountManager;
import com.weltemex.zqks.base.utils.CacheUtils;
import com.weltemex.zqks.base.utils.PrefHelper;
import com.weltemex.zqks.business.account.AccountService;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.yalantis.ucrop.UCrop;

import host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** J10 profile page and J11 settings page. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {

    /**
     * Account service taken from the business layer's AccountManager, which is a different class
     * from the imported AccountManager that signIn writes to; the tests use it to read the login
     * state and the stored profile.
     */
    private AccountService service;

    @Before
    public void setUp() {
        AppHost.server();
        service = com.weltemex.zqks.business.manager.AccountManager.getInstance().getAccountService();
        // Clears any login left by an earlier test so that each test starts signed out.
        service.logout();
    }

    @Test
    public void profileIsSavedWithTheUploadedAvatarAndReadBack() throws IOException {
        JSONObject user = signIn("13700000001");
        Activity page = AppHost.open("zqks://app.example/setting/UserInfoPage");
        ((EditText) page.findViewById(R.id.et_nickname)).setText("考证小王");
        page.findViewById(R.id.rl_setting_sex).performClick();
        AppHost.drive(page);
        // The sex choice shows in a dialog fragment, so its option is looked up through dialogView
        // rather than on the page.
        dialogView(page, R.id.tv_female).performClick();
        page.findViewById(R.id.rl_setting_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, so the month argument 9 appears as 10 in the
        // formatted text.
        picker.updateDate(2025, 9, 18);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.drive(page);
        assertEquals("2025-10-18", ((TextView) page.findViewById(R.id.tv_birthday)).getText().toString());

        page.findViewById(R.id.layout_avatar).performClick();
        // The avatar click opens a picker page; the helper answers both the gallery and the crop,
        // after which the test reads the cropped file's path from the "local_avatar" preference.
        pickAndCropPhoto(page);
        AppHost.drive(page);
        String avatar = PrefHelper.getInstance().getString("local_avatar");
        assertTrue(new File(avatar).length() > 0);

        // signIn put this same JSONObject into the server's user map, so the fields saved by the
        // page are read straight from it.
        page.findViewById(R.id.btn_save).performClick();
        AppHost.drive(page);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        assertEquals("考证小王", user.getString("nickname"));
        assertEquals(2, user.getIntValue("gender"));
        assertEquals("2025-10-18", user.getString("birthday"));
        // The avatar URL stored on the server must serve exactly the bytes of the local cropped
        // file.
        try (InputStream in = new URL(user.getString("avatar")).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(avatar).toPath()), in.readAllBytes());
        }

        // The refresh after saving read the profile back; the page shows it when opened again.
        assertEquals(user.getString("avatar"), service.getUserInfo(page).getAvatar());
        Activity again = AppHost.open("zqks://app.example/setting/UserInfoPage");
        assertTrue(AppHost.texts(again).containsAll(java.util.Arrays.asList("考证小王", "女", "2025-10-18")));
    }

    @Test
    public void clearingTheCacheLeavesNothing() throws IOException {
        // A 4096-byte file in the cache directory makes the page show 4096 / 1024 = 4.00KB.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.bin"))) {
            out.write(new byte[4096]);
        }
        Activity page = AppHost.open("zqks://app.example/mine/SettingPage");
        assertEquals("4.00KB", ((TextView) page.findViewById(R.id.tv_cache_size)).getText().toString());

        page.findViewById(R.id.layout_clean_cache).performClick();
        AppHost.drive(page);
        assertEquals("缓存清理完成", ShadowToast.getTextOfLatestToast());
        // After the cache is cleared, the page label reads "0MB" while CacheUtils reports the same
        // empty total as "0B"; the two texts use different units.
        assertEquals("0MB", ((TextView) page.findViewById(R.id.tv_cache_size)).getText().toString());
        assertEquals("0B", CacheUtils.getTotalCacheSize(page));
    }

    @Test
    public void logoutFromSettingsLeavesTheAppLoggedOut() {
        signIn("13700000002");
        Activity page = AppHost.open("zqks://app.example/mine/SettingPage");
        page.findViewById(R.id.btn_logout).performClick();
        AppHost.drive(page);
        // Confirming the logout dialog must finish the page, sign the service out and leave an
        // empty "account_token" preference.
        dialogView(page, R.id.btn_ok).performClick();
        AppHost.drive(page);
        assertTrue(page.isFinishing());
        assertFalse(service.isLoggedIn(page));
        assertEquals("", PrefHelper.getInstance().getString("account_token", ""));
    }

    @Test
    public void accountCancellationIsOfferedThenRemovesTheAccount() {
        signIn("13700000003");
        // showAccountDestory=0 in the link hides the cancellation row; without the parameter the
        // row shows.
        Activity page = AppHost.open("zqks://app.example/mine/SettingPage?showAccountDestory=0");
        assertEquals(View.GONE, page.findViewById(R.id.layout_account_cancel).getVisibility());

        page = AppHost.open("zqks://app.example/mine/SettingPage");
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_account_cancel).getVisibility());
        page.findViewById(R.id.layout_account_cancel).performClick();
        AppHost.drive(page);
        dialogView(page, R.id.btn_ok).performClick();
        AppHost.drive(page);
        // Confirming the cancellation removes the phone's entry from the server's user map and
        // also signs the app out.
        assertFalse(AppHost.server().state.usersByPhone.containsKey("13700000003"));
        assertFalse(service.isLoggedIn(page));
    }

    /** A user on the server, signed in on the app as a login answer would leave it. */
    private static JSONObject signIn(String phone) {
        // The id comes from the server's counter, and the nickname takes the phone's last four
        // digits: substring(7) of an 11-digit number ending 0001 gives 用户0001.
        JSONObject user = new JSONObject();
        user.put("id", String.valueOf(AppHost.server().state.nextId()));
        user.put("phone", phone);
        user.put("nickname", "用户" + phone.substring(7));
        AppHost.server().state.usersByPhone.put(phone, user);
        // The token is read from the user object right after this call, so issueToken has to leave
        // it there.
        AppHost.server().state.issueToken(user);
        AccountManager account = AccountManager.getInstance(RuntimeEnvironment.getApplication());
        // The app gets a copy parsed from the JSON text, so the server's later changes to user
        // reach the app only through its refresh after saving.
        account.setUserInfo(JSON.parseObject(user.toJSONString(), UserInfo.class));
        account.setToken(user.getString("token"));
        return user;
    }

    /**
     * Answers the picker page the app opened as the user would: a photo chosen in the gallery, then
     * the crop confirmed.
     */
    private static void pickAndCropPhoto(Activity page) throws IOException {
        // The activity driven from the avatar click must be a new picker page, not the profile
        // page itself.
        Activity picker = AppHost.drive(page);
        assertNotEquals(page, picker);
        File photo = new File(picker.getFilesDir(), "photo.png");
        // An 800×600 RGB PNG in the picker's files directory is the photo handed back as the
        // gallery result.
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", photo);
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picker's own result code and intent are then passed to the profile page by hand.
        shadowOf(page).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // Handling that result starts the crop activity; the input and output URIs come from its
        // UCrop extras.
        Intent crop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Uri input = crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Copying the input file to the output path plays the part of the crop, and the OK result
        // carries the output URI back to the page.
        Files.copy(new File(input.getPath()).toPath(), new File(output.getPath()).toPath());
        shadowOf(page).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
    }

    /**
     * Looks only in dialog fragments whose dialog exists, and keeps searching until one holds the
     * id; if none does it throws AssertionError, so a missing dialog fails the test at once.
     */
    private static View dialogView(Activity page, int id) {
        for (android.support.v4.app.Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                View view = ((DialogFragment) f).getDialog().findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        throw new AssertionError("no dialog shows view " + id);
    }
}
