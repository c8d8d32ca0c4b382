/*
 * On a work thread, deletes every row of the TimuEntity DAO's table. It then posts DatiEvent 6 on
 * the default EventBus so that screens showing those questions can react.
 */
package com.weltemex.zqks.module.tiku.cache;

import com.weltemex.zqks.application.MainProcessInitializer;
import com.weltemex.zqks.business.event.DatiEvent;

import org.greenrobot.eventbus.EventBus;

class ClearCollectCacheTask implements Runnable {

    final PaperDataManager manager;

    ClearCollectCacheTask(PaperDataManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // Any failure is swallowed silently, and in that case the event is not posted.
        try {
            MainProcessInitializer.getInstance().getDaoSession().getTimuEntityDao().deleteAll();
            DatiEvent datiEvent = new DatiEvent(6);
            EventBus.getDefault().post(datiEvent);
        } catch (Exception e) {
        }
    }
}
