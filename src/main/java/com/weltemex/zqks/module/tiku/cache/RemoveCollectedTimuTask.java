/*
 * On a work thread, deletes a question from the collection. It then announces the change as
 * DatiEvent 4 on the default EventBus.
 */
package com.weltemex.zqks.module.tiku.cache;

import com.weltemex.zqks.application.MainProcessInitializer;
import com.weltemex.zqks.business.event.DatiEvent;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.net.bean2.tiku.TimuItem;

import org.greenrobot.eventbus.EventBus;

class RemoveCollectedTimuTask implements Runnable {

    final Paper paper;

    final PaperDataManager manager;

    final TimuItem timuItem;

    RemoveCollectedTimuTask(PaperDataManager manager, Paper paper, TimuItem timuItem) {
        this.manager = manager;
        this.paper = paper;
        this.timuItem = timuItem;
    }

    @Override
    public void run() {
        // Rows are matched by paper id and by the question's tid passed as a string, so every row
        // for that pair is removed. With no try block, a database error ends the task before the
        // event is posted.
        MainProcessInitializer.getInstance().getDaoSession().getCollectionTimuEntityDao().getDatabase().execSQL("delete from collect_timu where paper_id=? and tid=?",
                new Object[]{paper.getId(), String.valueOf(timuItem.getTId())});
        DatiEvent datiEvent = new DatiEvent(4);
        EventBus.getDefault().post(datiEvent);
    }
}
