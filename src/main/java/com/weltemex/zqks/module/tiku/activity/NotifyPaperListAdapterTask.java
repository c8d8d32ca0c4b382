/*
 * Main-thread step that makes the paper list adapter redraw after LocalRecordLoadTask has changed
 * the papers' local records.
 */
package com.weltemex.zqks.module.tiku.activity;

class NotifyPaperListAdapterTask implements Runnable {

    final LocalRecordLoadTask loadTask;

    NotifyPaperListAdapterTask(LocalRecordLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void run() {
        loadTask.activity.paperAdapter.notifyDataSetChanged();
    }
}
