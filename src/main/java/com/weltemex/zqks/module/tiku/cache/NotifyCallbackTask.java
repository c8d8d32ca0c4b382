/*
 * Runs on the main thread and delivers one load result to the manager's view.
 */
package com.weltemex.zqks.module.tiku.cache;

import android.support.v4.app.Fragment;

class NotifyCallbackTask implements Runnable {

    final PaperDataManager manager;

    final boolean success;

    final Object data;

    final String message;

    NotifyCallbackTask(PaperDataManager manager, boolean success, Object data, String message) {
        this.manager = manager;
        this.success = success;
        this.data = data;
        this.message = message;
    }

    @Override
    public void run() {
        // The flag is checked again here because onDestroy may run between posting and running
        // this task. onDestroy also sets view to null.
        if (manager.destroyed) {
            return;
        }
        // A fragment that is no longer added gets nothing. Any other kind of view receives the
        // result whenever the manager is still alive.
        if (manager.view instanceof Fragment) {
            if (!((Fragment) manager.view).isAdded()) {
                return;
            }
        }
        manager.view.onResult(success, data, message);
    }
}
