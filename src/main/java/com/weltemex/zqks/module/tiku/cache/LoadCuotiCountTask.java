/*
 * On a work thread, counts the rows of the TimuEntity DAO's table and reports the totals as a
 * CuoTiCountInfo through the manager's notifyCallback.
 */
package com.weltemex.zqks.module.tiku.cache;

import com.weltemex.zqks.application.MainProcessInitializer;
import com.weltemex.zqks.business.net.bean2.tiku.CuoTiCountInfo;
import com.weltemex.zqks.module.database.greendao.gen.TimuEntityDao;

class LoadCuotiCountTask implements Runnable {

    final PaperDataManager manager;

    LoadCuotiCountTask(PaperDataManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        TimuEntityDao dao = MainProcessInitializer.getInstance().getDaoSession().getTimuEntityDao();
        // Only rows with IsXiaomie equal to 1 are counted here, while the total below also
        // includes them. For example, 10 rows with 3 marked give a total of 10 and a marked count
        // of 3.
        long countXiaomie = dao.queryBuilder().where(TimuEntityDao.Properties.IsXiaomie.eq(1)).count();
        long totalCuoti = dao.count();
        CuoTiCountInfo cuoTiCountInfo = new CuoTiCountInfo();
        cuoTiCountInfo.setTotalCuotiCount(totalCuoti);
        cuoTiCountInfo.setTotalXiaomieCuotiCount(countXiaomie);
        // There is no try block, so a database error ends the task without any callback.
        manager.notifyCallback(true, cuoTiCountInfo, "");
    }
}
