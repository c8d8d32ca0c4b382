/*
 * Parses VersionApi's response and reports it to ApkUpdateChecker's callback. A newer version is
 * cached in ApkUpdateChecker.cachedUpdateInfo and reported together with the download manager's
 * current parameters. Otherwise, or when the request fails, the result is reported as false with
 * no data.
 */
package com.weltemex.zqks.module.update;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.business.download.apk.ApkDownloadManager;
import com.weltemex.zqks.business.net.bean.app.AppUpdateInfoResultBean;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

final class UpdateResponseHandler extends StringResultCallback {

    final ApkUpdateChecker.Callback callback;
    final Context context;

    UpdateResponseHandler(ApkUpdateChecker.Callback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(String data) {

        // The body is a JSON object whose "data" member holds the update info; when that member
        // yields no bean, the callback is never called.
        JSONObject jsonObject = JSONObject.parseObject(data);
        AppUpdateInfoResultBean bean = JSONObject.parseObject(jsonObject.getString("data"),
                AppUpdateInfoResultBean.class);
        if (bean != null) {
            if (bean.getHasNewest() == 1) {
                if (callback != null) {
                    // The cache is written only on this branch, after the callback null check, so
                    // it is set only when someone receives the result.
                    ApkUpdateChecker.cachedUpdateInfo = bean;
                    callback.onResult(true, bean,
                            ApkDownloadManager.getInstance(context).getDownloadParams());
                }
            } else {
                if (callback != null) {
                    callback.onResult(false, null, null);
                }
            }
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        callback.onResult(false, null, null);
    }
}
