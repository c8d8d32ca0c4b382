package com.weltemex.zqks.module.tiku.cache;

import com.weltemex.zqks.application.MainProcessInitializer;
import com.weltemex.zqks.business.event.DatiEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Calls deleteAll() on the paper record DAO, then posts DatiEvent type 7. Nothing is posted if the call
 * throws.
 */
class ReloadPapersTask implements Runnable {

        final PaperDataManager owner;

        ReloadPapersTask(PaperDataManager owner) {
            this.owner = owner;

        }

        @Override
        public void run() {
            try {
                MainProcessInitializer.getInstance().getDaoSession().getZuotiPaperRecordEntityDao().deleteAll();
                EventBus.getDefault().post(new DatiEvent(7));
            } catch (Exception e) {

            }
        }
    }
