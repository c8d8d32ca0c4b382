/*
 * Keeps one content string in memory and in AppDataManager storage under main_content_list; reads
 * fall back to storage while the in-memory copy is empty.
 */
package com.weltemex.zqks.module.main.model;

import android.content.Context;
import android.text.TextUtils;

import com.weltemex.zqks.business.utils.AppDataManager;

public class MainContentCache {

    private static final String CONTENT_KEY = "main_content_list";
    private final static String DEFAULT_VALUE = "";
    private Context context;
    private String content;

    private AppDataManager prefs;

    public MainContentCache(Context context) {
        this.context = context;
        prefs = AppDataManager.getInstance(context);
    }

    private String readSavedContent() {
        return prefs.getString(CONTENT_KEY, DEFAULT_VALUE);
    }

    public String getContent() {
        if (TextUtils.isEmpty(content)) {
            return readSavedContent();
        }
        return content;
    }


    public void setContent(String content) {
        // A literal "{}" is ignored so it never replaces stored content; a null argument throws
        // here.
        if (content.equals("{}")) return;
        this.content = content;
        prefs.putString(CONTENT_KEY, this.content);
        prefs.commit();

    }


    public void clearContent(){
        // Only the stored copy is reset; a non-empty in-memory value is still returned by
        // getContent.
        prefs.putString(CONTENT_KEY, DEFAULT_VALUE);
        prefs.commit();
    }
}
