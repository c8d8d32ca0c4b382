/*
 * Sizes status-bar placeholder views and checks connectivity. getStatusBarHeight reads the system
 * dimension, and setStatusBarHeight copies it into the placeholder's layout params. All the other
 * setters do exactly what setStatusBarHeight does. isNetworkAvailable asks ConnectivityManager for
 * the active network.
 */
package com.weltemex.zqks.business.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

/**
 * 状态栏占位：页面画在透明状态栏下（ActivityUtils.setStatusBarMode），标题栏上方的占位 View 设为状态栏高度
 */
public class StatusBarUtils {

    /**
     * Height of the system status bar in pixels, 0 if the system does not define it.
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the system has no resource by that name, which leads to the
        // 0 result.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Gives the placeholder view the status bar's height, whatever height its layout gave it.
     */
    public static void setStatusBarHeight(Context context, View statusBarView) {
        // Only the height changes; width and margins keep what the layout set. The view needs
        // layout params, which it has once it sits in an inflated layout.
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        params.height = getStatusBarHeight(context);
        // Setting the params again requests a new layout, so the new height shows.
        statusBarView.setLayoutParams(params);
    }

    /**
     * Every method from here to setStatusBarView does exactly what setStatusBarHeight does.
     */
    public static void initStatusBar(Context context, View statusBarView) {
        setStatusBarHeight(context, statusBarView);
    }

    public static void setupStatusBar(Context context, View statusBarView) {
        setStatusBarHeight(context, statusBarView);
    }

    public static void applyStatusBar(Context context, View statusBarView) {
        setStatusBarHeight(context, statusBarView);
    }

    public static void apply(Context context, View statusBarView) {
        setStatusBarHeight(context, statusBarView);
    }

    public static void adjustStatusBar(Context context, View statusBarView) {
        setStatusBarHeight(context, statusBarView);
    }

    public static void adjustStatusBarHeight(Context context, View statusBarView) {
        setStatusBarHeight(context, statusBarView);
    }

    public static void fitStatusBar(Context context, View statusBarView) {
        setStatusBarHeight(context, statusBarView);
    }

    public static void setPaddingForStatusBar(Context context, View statusBarView) {
        setStatusBarHeight(context, statusBarView);
    }

    public static void setStatusBar(Context context, View statusBarView) {
        setStatusBarHeight(context, statusBarView);
    }

    public static void setStatusBarView(Context context, View statusBarView) {
        setStatusBarHeight(context, statusBarView);
    }

    /**
     * Whether a network connection is up (the name is the callers').
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null; that case counts as no network.
        if (manager == null) {
            return false;
        }
        // The active network info is null when there is no active network, for example in airplane
        // mode.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
