/*
 * Keeps a process-wide stack of activities that callers push and remove. The top entry and the one
 * beneath it supply titles and screen URLs for analytics. Lookups return an empty string when the
 * stack is null, holds fewer than two entries, or the entry is of the wrong type. clear drops the
 * stack, and the next push creates a new one.
 */
package com.weltemex.zqks.business.activity;

import android.app.Activity;

import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.Stack;

public class PageInfoHolder {

    private static final String TAG = "a";

    /**
     * Created eagerly; getInstance still recreates it if it is ever null.
     */
    private static PageInfoHolder instance = new PageInfoHolder();
    private Stack<Activity> activities;

    private PageInfoHolder() {
        activities = new Stack<>();
    }

    public static PageInfoHolder getInstance() {
        if (instance == null) {
            instance = new PageInfoHolder();
        }
        return instance;
    }

    public void push(Activity activity) {
        if (activity != null) {
            if (activities == null) {
                activities = new Stack<>();
            }
            activities.push(activity);
        }
    }

    public String getPreviousTitle() {
        if (activities != null && !activities.empty() && activities.size() > 1) {
            // With A, B and C pushed in that order, this reads B, while peek in the top methods
            // reads C.
            Activity previous = activities.get(activities.size() - 2);
            if (previous instanceof BaseActivity) {
                if (previous.getTitle() != null) {
                    return (String) previous.getTitle();
                }
            }

        }

        return "";
    }

    public void remove(Activity activity) {
        if (activity != null && activities != null) {
            activities.remove(activity);
        }
    }

    public String getPreviousScreenUrl() {
        if (activities != null && !activities.empty() && activities.size() > 1) {
            Activity previous = activities.get(activities.size() - 2);
            if (previous instanceof ScreenAutoTracker) {
                return ((ScreenAutoTracker) previous).getScreenUrl();
            }
        }

        return "";
    }

    public void finishAll() {
        while (activities != null && !activities.empty()) {
            Activity activity = activities.pop();
            // A skipped entry has already been popped, so it leaves the stack without being
            // finished.
            if (activity == null || "module.lauch.LoginWebActivity".equalsIgnoreCase(activity.getLocalClassName())) {
                continue;
            }
            this.remove(activity);
            activity.finish();
        }
    }

    public String getTopScreenUrl() {
        // The size check applies here too, so a lone activity on the stack yields an empty string
        // rather than its own URL.
        if (activities != null && !activities.empty() && activities.size() > 1) {
            Activity top = activities.peek();
            if (top instanceof ScreenAutoTracker) {
                return ((ScreenAutoTracker) top).getScreenUrl();
            }
        }

        return "";
    }

    public String getTopTitle() {
        if (activities != null && !activities.empty() && activities.size() > 1) {
            Activity top = activities.peek();
            if (top instanceof BaseActivity) {
                if (top.getTitle() != null) {
                    return (String) top.getTitle();
                }
            }
        }

        return "";
    }

    public void clear() {
        activities = null;
    }

}
