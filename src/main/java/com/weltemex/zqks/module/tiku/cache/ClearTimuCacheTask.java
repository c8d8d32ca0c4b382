/*
 * On a work thread, deletes every row of the collected-question DAO's table. It then posts
 * DatiEvent 5 on the default EventBus so that screens showing collected questions can react.
 */
package com.weltemex.zqks.module.tiku.cache;

import com.weltemex.zqks.application.MainProcessInitializer;
import com.weltemex.zqks.business.event.DatiEvent;

import org.greenrobot.eventbus.EventBus;

class ClearTimuCacheTask implements Runnable {

    final PaperDataManager manager;

    ClearTimuCacheTask(PaperDataManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // If deleteAll throws, the exception is dropped and no event is posted.
        try {
            MainProcessInitializer.getInstance().getDaoSession().getCollectionTimuEntityDao().deleteAll();
            DatiEvent datiEvent = new DatiEvent(5);
            EventBus.getDefault().post(datiEvent);
        } catch (Exception e) {
        }
    }
}
