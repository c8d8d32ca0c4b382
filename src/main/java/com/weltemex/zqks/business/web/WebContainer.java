/*
 * Defines what a hosting screen offers to the web bridge tasks. Those tasks fetch the container
 * from BaseWebInterface.getContainer and call these methods on it, for pull-refresh, reloading,
 * flag toggles, action bar buttons, the title bar and closing.
 */
package com.weltemex.zqks.business.web;

import android.app.Activity;

public interface WebContainer {

    Activity getHostActivity();

    String getPageTitle();

    void setPullRefreshEnabled(boolean enabled);

    void setReloadOnLogin(boolean enabled);

    void setLifecycleJsEnabled(boolean enabled);

    void setActionBarButtons(String buttonsJson);

    void setBackPressedJsEnabled(boolean enabled);

    void refreshPage();

    void applyTitleBar(boolean enabled);

    void closePage();
}
