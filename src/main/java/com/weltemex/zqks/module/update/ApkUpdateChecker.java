/*
 * Decides whether a new app version is available and reports the result through Callback. If the
 * download manager already has cached download parameters, it answers at once with hasNewApp true
 * and no network call. Otherwise it asks VersionApi and lets UpdateResponseHandler deliver the
 * answer.
 */
package com.weltemex.zqks.module.update;

import android.content.Context;

import com.weltemex.zqks.business.download.apk.ApkDownloadManager;
import com.weltemex.zqks.business.download.apk.ApkDownloadParams;
import com.weltemex.zqks.business.net.api.VersionApi;
import com.weltemex.zqks.business.net.bean.app.AppUpdateInfoResultBean;

public class ApkUpdateChecker {

    /**
     * Written by UpdateResponseHandler when the server reports a newer version and read by
     * StoragePermissionCallback to get the download URL; it stays null until such a response
     * arrives.
     */
    static AppUpdateInfoResultBean cachedUpdateInfo;

    public static void checkUpdate(Context context, Callback callback) {
        Context appContext = context.getApplicationContext();
        if (ApkDownloadManager.getInstance(appContext).hasCachedParams()) {
            if (callback != null) {
                callback.onResult(true, cachedUpdateInfo, ApkDownloadManager.getInstance(appContext)
                        .getDownloadParams());
            }
        } else {
            new VersionApi(appContext).checkUpdate(new UpdateResponseHandler(callback, appContext));
        }
    }

    public interface Callback {
        void onResult(boolean hasNewApp, AppUpdateInfoResultBean updateInfo,
                      ApkDownloadParams apkDownloadParams);
    }
}
