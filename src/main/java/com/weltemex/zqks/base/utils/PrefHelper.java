/*
 * Reads and writes the "app_data" preferences through one shared instance, which looks the file up
 * again on every call instead of keeping a Context. The alias put and the one-argument getString
 * forward to their fuller forms.
 */
package com.weltemex.zqks.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 封装。写入立即生效（异步落盘），commit 等待落盘完成
 */
public class PrefHelper {

    private static final String PREF_NAME = "app_data";

    private static final PrefHelper instance = new PrefHelper();

    /**
     * The store lives on the context set through AppContext, so AppContext.setContext must have
     * run first.
     */
    public static PrefHelper getInstance() {
        return instance;
    }

    private SharedPreferences getPreferences() {
        // MODE_PRIVATE keeps the file to this app. getSharedPreferences returns the same object
        // for the same name, so each fresh lookup sees earlier writes.
        return AppContext.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    /**
     * Returns null when the key is absent.
     */
    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    /**
     * Blocks until every earlier write is on disk.
     */
    public void commit() {
        getPreferences().edit().commit();
    }
}
