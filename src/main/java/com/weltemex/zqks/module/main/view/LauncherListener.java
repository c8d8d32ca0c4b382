/*
 * Callbacks from MainLauncherView; showUpdateTipAndReloadTabs fires when its launcher box is
 * hidden.
 */
package com.weltemex.zqks.module.main.view;

public interface LauncherListener {
    void showUpdateTipAndReloadTabs();

    void onGuideCompleted();
}
