/*
 * Handles the storage permission result for the update dialog: denial shows a toast, and a grant
 * starts downloading the APK from the cached update info and switches the dialog to its progress
 * view.
 */
package com.weltemex.zqks.module.update;

import android.support.annotation.NonNull;

import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.download.apk.ApkDownloadManager;
import com.weltemex.zqks.business.download.apk.ApkDownloadParams;
import com.weltemex.zqks.business.net.bean.app.AppUpdateInfoResultBean;
import com.weltemex.zqks.business.permisstion.PermissionCallback;

class StoragePermissionCallback implements PermissionCallback {

    final ApkUpdateTipDialogActivity activity;

    StoragePermissionCallback(ApkUpdateTipDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied(int requestCode, @NonNull String[] permissions) {
        ToastUtils.show(activity, "我们需要获取存储权限,否则,您无法正常使用该功能");
    }

    @Override
    public void onPermissionGranted(int requestCode, @NonNull String[] permissions) {
        // Uses the info cached by UpdateResponseHandler rather than the dialog's own parsed copy;
        // when nothing is cached the grant has no effect.
        AppUpdateInfoResultBean info = ApkUpdateChecker.cachedUpdateInfo;
        if (info == null) {
            return;
        }
        // The app name resource is passed to the download manager as the second argument.
        ApkDownloadManager.getInstance(activity.getApplicationContext())
                .download(info.getUrl(), activity.getResources().getString(R.string.app_name));
        // A new, empty ApkDownloadParams switches the dialog to the progress view straight away,
        // before the first type-2 progress event arrives.
        activity.showDownloadProgress(new ApkDownloadParams());
    }
}
