/*
 * Thin facade over PrefHelper's single preferences store: every getter and putter forwards
 * straight to it, so values are shared app-wide and read back whatever PrefHelper holds.
 */
package com.weltemex.zqks.business.utils;

import android.content.Context;

import com.weltemex.zqks.base.utils.PrefHelper;

/**
 * 应用本地数据（账号、缓存内容等），存于 PrefHelper 的同一份 SharedPreferences
 */
public class AppDataManager {

    /**
     * Built at class load; the context passed to getInstance is never used.
     */
    private static final AppDataManager instance = new AppDataManager();

    /**
     * The store is app-wide (PrefHelper, on the application context), whatever context is given.
     */
    public static AppDataManager getInstance(Context context) {
        return instance;
    }

    public String getString(String key, String defValue) {
        return PrefHelper.getInstance().getString(key, defValue);
    }

    public void putString(String key, String value) {
        // Whether this reaches disk at once is up to PrefHelper; call commit to wait for it.
        PrefHelper.getInstance().putString(key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return PrefHelper.getInstance().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        PrefHelper.getInstance().putBoolean(key, value);
    }

    /**
     * Waits until the values put so far are on disk.
     */
    public void commit() {
        PrefHelper.getInstance().commit();
    }

    public void save() {
        // Same as commit; both go to PrefHelper.commit.
        commit();
    }
}
