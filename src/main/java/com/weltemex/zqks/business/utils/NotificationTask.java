/*
 * Blocks the thread it runs on for SHOW_MILLIS, then cancels the app's notification by its tag and
 * id.
 */
package com.weltemex.zqks.business.utils;

import android.app.NotificationManager;
import android.content.Context;

import com.weltemex.zqks.base.R;

/**
 * Started on its own thread by PackageUtils.showNotification: removes that notification after a
 * few seconds.
 */
class NotificationTask implements Runnable {

    private static final long SHOW_MILLIS = 3000;

    final NotificationManager manager;
    final Context context;

    NotificationTask(NotificationManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // An interrupt only ends the wait early; the notification is still cancelled below.
            Thread.sleep(SHOW_MILLIS);
        } catch (InterruptedException e) {
            // cancelled early
        }
        // The same tag and id that showNotification used.
        manager.cancel(context.getString(R.string.app_name), 65670);
    }
}
