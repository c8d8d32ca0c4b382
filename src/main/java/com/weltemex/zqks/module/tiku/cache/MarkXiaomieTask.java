/*
 * On a work thread, sets is_xiaomie to 1 for one row of table ct. The is_xiaomie=0 filter of
 * LoadCuotiItemsTask then leaves that row out.
 */
package com.weltemex.zqks.module.tiku.cache;

import com.weltemex.zqks.application.MainProcessInitializer;
import com.weltemex.zqks.module.database.entity.TimuEntity;
import com.weltemex.zqks.module.database.greendao.gen.TimuEntityDao;

class MarkXiaomieTask implements Runnable {

    final TimuEntity timu;

    final PaperDataManager manager;

    MarkXiaomieTask(PaperDataManager manager, TimuEntity timu) {
        this.manager = manager;
        this.timu = timu;
    }

    @Override
    public void run() {
        TimuEntityDao dao = MainProcessInitializer.getInstance().getDaoSession().getTimuEntityDao();
        // No callback or event follows, so the caller learns nothing of success or failure.
        dao.getDatabase().execSQL("update ct set is_xiaomie=1 where id=" + timu.getId());
    }
}
