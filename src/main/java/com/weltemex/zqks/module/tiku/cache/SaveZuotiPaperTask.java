/*
 * Runnable that turns a paper's metadata and its content into one ZuotiPaperRecordEntity and
 * writes it with insertOrReplace. It then posts DatiEvent type 8. The content is kept as a single
 * JSON string rather than as separate rows. The record reuses the paper's own id, so saving the
 * same paper again hands insertOrReplace the same id value. Exceptions are swallowed, and no event
 * is posted when any step throws.
 */
package com.weltemex.zqks.module.tiku.cache;

import com.alibaba.fastjson.JSON;
import com.weltemex.zqks.application.MainProcessInitializer;
import com.weltemex.zqks.business.event.DatiEvent;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.net.bean2.tiku.PaperContent;
import com.weltemex.zqks.module.database.entity.ZuotiPaperRecordEntity;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

class SaveZuotiPaperTask implements Runnable {

        final Paper paper;
        final PaperContent content;
        final PaperDataManager owner;

        SaveZuotiPaperTask(PaperDataManager paramPaperDataManager, Paper paperModel,
                           PaperContent paperContent) {
            owner = paramPaperDataManager;
            paper = paperModel;
            content = paperContent;
        }

        @Override
        public void run() {
            try {
                ZuotiPaperRecordEntity entity = new ZuotiPaperRecordEntity();
                entity.setClassId(paper.getClassId());
                entity.setClassName(paper.getClassName());
                entity.setDes(paper.getDes());
                entity.setDownCount(paper.getDownCount());
                entity.setExamNum(paper.getExamNum());
                entity.setExamTime(paper.getExamTime());
                // The id is copied from the paper, not generated, which ties the record to the
                // paper it describes.
                entity.setId(paper.getId());
                entity.setPaperName(paper.getPaperName());
                entity.setPaperType(paper.getPaperType());
                entity.setPassScore(paper.getPassScore());
                entity.setScore(paper.getScore());
                entity.setShortPaperName(paper.getShortPaperName());
                entity.setYear(paper.getYear());
                entity.setMode(paper.getMode());
                entity.setRemainingTime(paper.getRemainingTime());
                entity.setStatus(paper.getStatus());
                // fastjson serializes the whole content object into one string so it fits in a
                // single column.
                entity.setPaperContent(JSON.toJSONString(content));
                // Seconds since the epoch: milliseconds divided by 1000, with the remainder
                // dropped.
                entity.setCreateDate(new Date().getTime()/1000);
                MainProcessInitializer.getInstance().getDaoSession().getZuotiPaperRecordEntityDao().insertOrReplace(entity);
                EventBus.getDefault().post(new DatiEvent(8));
            } catch (Exception e) {

            }
        }
    }
