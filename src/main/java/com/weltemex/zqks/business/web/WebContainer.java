package com.weltemex.zqks.business.web;

import android.app.Activity;

/**
 * Host screen the bridge tasks act on; each task checks for a null container before calling it.
 */
public interface WebContainer {

    Activity getHostActivity();

    String getPageTitle();

    void setNavBarVisible(boolean show);

    void setCollected(boolean collected);

    void setLiked(boolean liked);

    void evaluateJs(String js);

    void setLoading(boolean loading);

    void refreshPage();

    void setRefreshEnabled(boolean enabled);

    void reloadPage();
}
