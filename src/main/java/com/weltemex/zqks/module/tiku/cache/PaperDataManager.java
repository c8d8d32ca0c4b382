/*
 * Presenter-style gateway for question-bank data. Network loads go through HomeApi with shared
 * callbacks, and local database work is posted as tasks to a work thread. Results come back
 * through notifyCallback, which moves to the main thread and hands them to the single
 * ResultCallback view. After onDestroy, every result is discarded. findLocalPaper and
 * isTimuCollected work differently: they query the database directly on the calling thread.
 */
package com.weltemex.zqks.module.tiku.cache;

import android.content.Context;
import android.database.Cursor;

import com.weltemex.zqks.application.MainProcessInitializer;
import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.net.api.HomeApi;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.net.bean2.tiku.PaperContent;
import com.weltemex.zqks.business.net.bean2.tiku.TimuItem;
import com.weltemex.zqks.business.presenter.BasePresenter;
import com.weltemex.zqks.module.common.view.ResultCallback;
import com.weltemex.zqks.module.database.entity.TimuEntity;
import com.weltemex.zqks.module.database.entity.ZuotiPaperRecordEntity;
import com.weltemex.zqks.module.database.greendao.gen.ZuotiPaperRecordEntityDao;

import java.util.List;

public class PaperDataManager implements BasePresenter {

    private Context context;

    private HomeApi api;

    /**
     * Read by notifyCallback and NotifyCallbackTask. Once it is true, no further result reaches
     * the view.
     */
    boolean destroyed;

    /**
     * Receives every result. It is null after onDestroy and is never set by the two-argument
     * constructor.
     */
    ResultCallback view;

    public PaperDataManager(Context context, ResultCallback view, String test) {
        this.view = view;
        this.context = context;
        destroyed = false;
        api = new HomeApi(context);
    }

    /**
     * Leaves api and view null. The methods that call api, or that deliver a result to the view,
     * therefore need the three-argument constructor.
     */
    public PaperDataManager(Context context, String test) {
        this.context = context;
        destroyed = false;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // The flag stops both queued and later results, and view and context are let go here.
        this.destroyed = true;
        this.view = null;
        this.context = null;
    }

    public void loadPaperList() {
        api.getTikuHomeModules(new PaperListCallback(this));
    }

    public void loadPaperContent(String paperId) {
        api.getPaperContent(paperId, new PaperContentCallback(this));
    }


    public void loadCuotiItems(String cuotiType, int maxTimuCount, int type) {
        // The arguments reach the task in a different order. type becomes the filter selector,
        // cuotiType the filter value, and maxTimuCount the mode, where 2 includes the stored
        // answers.
        ThreadUtils.runOnWorkThread(new LoadCuotiItemsTask(this, type, cuotiType, maxTimuCount));
    }

    public void loadCollectItems(String tikuClassId, int maxTimuCount) {
        // maxTimuCount becomes the task's filter selector. With 1, tikuClassId is matched as a
        // paper id; with any other value, it is treated as a day string.
        ThreadUtils.runOnWorkThread(new LoadCollectItemsTask(this, maxTimuCount, tikuClassId));
    }


    public void loadCuotiCountInfo() {
        ThreadUtils.runOnWorkThread(new LoadCuotiCountTask(this));
    }

    public void markTimuAsXiaomie(TimuEntity timuEntity) {
        ThreadUtils.runOnWorkThread(new MarkXiaomieTask(this, timuEntity));
    }

    public void saveCollectedTimu(Paper paper, TimuItem timuItem) {
        ThreadUtils.runOnWorkThread(new SaveCollectionTask(this, timuItem, paper));
    }

    public void saveLocalPaperContent(Paper paper, PaperContent content) {
        ThreadUtils.runOnWorkThread(new SaveZuotiPaperTask(this, paper, content));
    }

    /**
     * Runs on the caller's thread. It takes the newest record for paperId by CreateDate and copies
     * its fields into a new Paper, or returns null when no record exists.
     */
    public static Paper findLocalPaper(String paperId) {
        ZuotiPaperRecordEntityDao dao = MainProcessInitializer.getInstance().getDaoSession().getZuotiPaperRecordEntityDao();
        List<ZuotiPaperRecordEntity> zuotiPaperRecordEntities = dao.queryBuilder()
                .where(ZuotiPaperRecordEntityDao.Properties.Id.eq(paperId))
                .orderDesc(ZuotiPaperRecordEntityDao.Properties.CreateDate)
                .limit(1).offset(0).list();
        if (ListUtils.isNotEmpty(zuotiPaperRecordEntities)) {
            // 将本地做题记录转换为试卷对象
            ZuotiPaperRecordEntity entity = zuotiPaperRecordEntities.get(0);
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
            return paper;
        }
        return null;
    }

    public void clearPaperRecords() {
        ThreadUtils.runOnWorkThread(new ReloadPapersTask(this));
    }

    /**
     * Acts on the CollectTimu DAO and raises DatiEvent 5. clearCuotiTimu acts on the TimuEntity
     * DAO and raises 6.
     */
    public void clearCollectedTimu() {
        ThreadUtils.runOnWorkThread(new ClearTimuCacheTask(this));
    }

    public void clearCuotiTimu() {
        ThreadUtils.runOnWorkThread(new ClearCollectCacheTask(this));
    }

    public void removeCollectedTimu(Paper paper, TimuItem timuItem) {

        ThreadUtils.runOnWorkThread(new RemoveCollectedTimuTask(this, paper, timuItem));
    }

    /**
     * Synchronous lookup on the caller's thread. It returns true when collect_timu has at least
     * one row for this paper id and question tid, and any database error yields false.
     */
    public boolean isTimuCollected(Paper paper, TimuItem timuItem) {
        boolean result = false;

        try {
            Cursor cur = MainProcessInitializer.getInstance().getDaoSession().getCollectionTimuEntityDao().getDatabase()
                    .rawQuery("select * from collect_timu where paper_id=? and tid=?",
                            new String[]{paper.getId(), String.valueOf(timuItem.getTId())});
            //after query

            result = cur.moveToFirst(); // will return true if the result table is not empty
            cur.close();
        } catch (Exception e1) {

        }

        return result;
    }

    void notifyCallback(boolean success, Object data, String message) {
        // Returns early so that nothing is posted once the manager is destroyed.
        // NotifyCallbackTask repeats the check before it delivers.
        if (destroyed) {
            return;
        }
        ThreadUtils.runOnMainThread(new NotifyCallbackTask(this, success, data, message));
    }
}
