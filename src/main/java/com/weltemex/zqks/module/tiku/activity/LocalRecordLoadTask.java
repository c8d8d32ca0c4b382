/*
 * Attaches to each paper in the activity's list its newest local answering record. It then posts
 * an adapter refresh to the main thread, unless the activity has been destroyed in the meantime.
 */
package com.weltemex.zqks.module.tiku.activity;

import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.module.tiku.cache.PaperDataManager;

class LocalRecordLoadTask implements Runnable {

    final PaperListByClassIdActivity activity;

    LocalRecordLoadTask(PaperListByClassIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // An empty list skips both the lookups and the refresh.
        if (ListUtils.isNotEmpty(activity.papers)) {
            for (int i = 0; i < activity.papers.size(); i++) {
                Paper paper = activity.papers.get(i);
                // This makes one database query per paper, and a paper with no saved record gets
                // null.
                Paper localPaper = PaperDataManager.findLocalPaper(paper.getId());
                paper.setLocalPaperRecord(localPaper);
            }
            if (!activity.destroyed) {
                ThreadUtils.runOnMainThread(new NotifyPaperListAdapterTask(this));
            }
        }
    }
}
