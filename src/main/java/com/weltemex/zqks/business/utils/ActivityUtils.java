/*
 * Window helpers: one sets a transparent status bar drawn over the page, with light or dark icons
 * by API level; the other toggles the fullscreen flag.
 */
package com.weltemex.zqks.business.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 页面窗口设置：沉浸式状态栏、全屏
 */
public class ActivityUtils {

    /**
     * Makes the status bar transparent with the page drawn under it (pages pad themselves with
     * StatusBarUtils). dark selects dark status bar icons, for light pages (Android 6.0 and up).
     */
    public static void setStatusBarMode(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Cleared because setStatusBarColor has no visible effect while the translucent flag
            // is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Required for the window to draw the status bar color set next.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            // This replaces every system UI flag on the decor view, so flags set earlier, such as
            // hidden navigation, are cleared.
            window.getDecorView().setSystemUiVisibility(flags);
        } else {
            // Before Lollipop only a system-tinted translucent bar exists, and dark has no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Hides (true) or shows (false) the status bar.
     */
    public static void setFullScreen(Activity activity, boolean fullScreen) {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
