/*
 * Bridges an update check to the UI: when a new version exists it opens the update dialog with the
 * reported info and download state, otherwise it posts an ApkUpdateEvent.
 */
package com.weltemex.zqks.module.update;

import com.weltemex.zqks.business.download.apk.ApkDownloadParams;
import com.weltemex.zqks.business.event.ApkUpdateEvent;
import com.weltemex.zqks.business.net.bean.app.AppUpdateInfoResultBean;

final class LaunchDialogCallback implements ApkUpdateChecker.Callback {
    final boolean launchOther;

    LaunchDialogCallback(boolean launchOtherDialog) {
        this.launchOther = launchOtherDialog;
    }

    @Override
    public void onResult(boolean hasNewApp, AppUpdateInfoResultBean updateInfo, ApkDownloadParams apkDownloadParams) {
        // The launchOther flag is stored but not read; only hasNewApp chooses between showing the
        // dialog and posting the event.
        if (hasNewApp) {
            ApkUpdateTipDialogActivity.navigateToDialog(updateInfo, apkDownloadParams);
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(new ApkUpdateEvent());
        }
    }
}
