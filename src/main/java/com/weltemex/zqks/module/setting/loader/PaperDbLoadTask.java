/*
 * Reads one page of locally stored paper records from the greenDAO database, newest first, and
 * turns each into a Paper. It then hands the list to HomeDataPresenter.deliverPapers. The page
 * number sets the query offset, and the refresh flag is passed through unchanged. Any exception
 * during the query or the copying is logged, and the papers built so far are still delivered as a
 * success.
 */
package com.weltemex.zqks.module.setting.loader;

import com.weltemex.zqks.application.MainProcessInitializer;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.utils.DebugLog;
import com.weltemex.zqks.module.database.entity.ZuotiPaperRecordEntity;
import com.weltemex.zqks.module.database.greendao.gen.ZuotiPaperRecordEntityDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

class PaperDbLoadTask implements Runnable {

    final HomeDataPresenter owner;
    final int page;
    final boolean refresh;

    PaperDbLoadTask(HomeDataPresenter owner, int page, boolean refresh) {
        this.owner = owner;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        List<ZuotiPaperRecordEntity> data = new ArrayList<>();
        List<Paper> result = new ArrayList<>();
        try {
            QueryBuilder<ZuotiPaperRecordEntity> queryBuilder = MainProcessInitializer.getInstance().getDaoSession().getZuotiPaperRecordEntityDao().queryBuilder();
            // ordered by creation date, ten records per page
            queryBuilder.orderDesc(ZuotiPaperRecordEntityDao.Properties.CreateDate);
            queryBuilder.limit(10);
            // Pages start at 1: page 1 gives offset 0, and page 3 gives offset 20, which covers
            // rows 21 to 30.
            queryBuilder.offset((page - 1) * 10);
            data = queryBuilder.list();
            for (int i = 0; i < data.size(); i++) {
                ZuotiPaperRecordEntity entity = data.get(i);
                // Fields are copied one by one, so a new column on the entity reaches Paper only
                // when a setter call is added here too.
                Paper paper = new Paper();
                paper.setClassId(entity.getClassId());
                paper.setClassName(entity.getClassName());
                paper.setDes(entity.getDes());
                paper.setDownCount(entity.getDownCount());
                paper.setExamNum(entity.getExamNum());
                paper.setExamTime(entity.getExamTime());
                paper.setId(entity.getId());
                paper.setPaperName(entity.getPaperName());
                paper.setPaperType(entity.getPaperType());
                paper.setPassScore(entity.getPassScore());
                paper.setScore(entity.getScore());
                paper.setShortPaperName(entity.getShortPaperName());
                paper.setYear(entity.getYear());
                paper.setRemainingTime(entity.getRemainingTime());
                paper.setMode(entity.getMode());
                paper.setStatus(entity.getStatus());
                paper.setPaperContent(entity.getPaperContent());
                paper.setCreateDate(entity.getCreateDate());
                result.add(paper);
            }
        }catch (Exception e){
            DebugLog.logCommon(e.getMessage());
        }

        // Runs outside the try, so a failed query still reports success, with an empty list rather
        // than an error.
        owner.deliverPapers(true, page, refresh, result);
    }
}
