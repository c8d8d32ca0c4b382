/*
 * Checks PermissionHelper's answers, with AppHost.grantPermissions deciding how the system
 * replies. Asked from the main page, the helper opens RequestPermissionsActivity, which reports to
 * the callback, finishes and returns to main. A permission already held is answered without any
 * page. The default permission page, opened through ARouter, toasts on denial and opens its target
 * on grant. grantAgain restores granting so later tests start with permissions given.
 */
package com.weltemex.zqks.business.permisstion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.module.setting.SettingActivity;

import host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    /**
     * Answers are kept in arrival order and compared as one string, so order, result and request
     * code are all checked at once.
     */
    private final List<String> answers = new ArrayList<>();

    private final PermissionCallback callback = new PermissionCallback() {
        @Override
        public void onPermissionDenied(int requestCode, @NonNull String[] permissions) {
            answers.add("denied " + requestCode + " " + permissions[0]);
        }

        @Override
        public void onPermissionGranted(int requestCode, @NonNull String[] permissions) {
            answers.add("granted " + requestCode + " " + permissions[0]);
        }
    };

    @After
    public void grantAgain() {
        AppHost.grantPermissions = true;
    }

    @Test
    public void deniedThenGrantedReachTheCallback() {
        AppHost.server();
        Activity main = AppHost.open("zqks://app.example/main/MainPage");
        AppHost.grantPermissions = false;
        PermissionHelper.requestPermissions(main, 7, callback, Manifest.permission.CAMERA);
        Activity page = AppHost.drive(main);
        // The entry after main in AppHost.started is the helper's page, already finishing once
        // driven.
        assertTrue(AppHost.started.get(1) instanceof RequestPermissionsActivity);
        assertTrue(AppHost.started.get(1).isFinishing());
        assertEquals(main, page);

        AppHost.grantPermissions = true;
        PermissionHelper.requestPermissions(main, 8, callback, Manifest.permission.CAMERA);
        AppHost.drive(main);
        // held now: answered at once, without a page
        PermissionHelper.requestPermissions(main, 9, callback, Manifest.permission.CAMERA);
        assertEquals("[denied 7 android.permission.CAMERA, granted 8 android.permission.CAMERA, granted 9 android.permission.CAMERA]",
                answers.toString());
    }

    @Test
    public void defaultPageOpensTargetOnGrantAndToastsOnDenial() {
        AppHost.server();
        AppHost.grantPermissions = false;
        openDefaultPage();
        assertEquals("我们需要获取..权限,否则,你无法正常使用APP", ShadowToast.getTextOfLatestToast());
        // Nothing stays on top after a denial, and the target page never opens.
        assertEquals(null, AppHost.top(null));

        AppHost.grantPermissions = true;
        assertTrue(openDefaultPage() instanceof SettingActivity);
    }

    private static Activity openDefaultPage() {
        Bundle request = new Bundle();
        // These are the extras the default page reads: the permission list and request code 3.
        // targetUri is the page opened on grant.
        request.putStringArray(PermissionHelper.EXTRA_PERMISSIONS, new String[]{Manifest.permission.CAMERA});
        request.putInt(PermissionHelper.EXTRA_REQUEST_CODE, 3);
        ARouter.getInstance().build("/permission/defaultPage")
                .with(request)
                .withString("targetUri", "zqks://app.example/mine/SettingPage")
                .navigation();
        // Returns the page on top once the navigation has been driven.
        return AppHost.drive(null);
    }
}
