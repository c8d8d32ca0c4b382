/*
 * Decides where the launch screen goes after the storage-permission request. Denial closes it. A
 * grant routes to the agreement dialog when the stored flag is unset, and to the main page
 * otherwise. In both routed cases, an arrival callback finishes the launch activity once the
 * target is reached.
 */
package com.weltemex.zqks.module.launch;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.base.utils.PrefHelper;
import com.weltemex.zqks.business.permisstion.PermissionCallback;

class LaunchPermissionCallback implements PermissionCallback {

    final LaunchActivity activity;

    LaunchPermissionCallback(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied(int requestCode, @NonNull String[] permissions) {
        activity.finish();
    }

    @Override
    public void onPermissionGranted(int requestCode, @NonNull String[] permissions) {
        // Defaults to false, so a first run with no stored flag goes to the agreement page.
        boolean isAgree = PrefHelper.getInstance().getBoolean("isAgreement", false);
        if (!isAgree) {
            ARouter.getInstance().build("/mine/UserAgreementDialogPage").withTransition(0, 0)
                    .navigation(activity, new AgreementArrivalCallback(this));
        } else {
            ARouter.getInstance().build(Uri.parse("zqks://com.weltemex/main/MainPage")).withBoolean("needShowLaunchView", true).withTransition(0, 0)
                    .navigation(activity, new MainArrivalCallback(this));
        }
    }
}
