/*
 * Runnable that copies one question item, plus the id, name and type of its paper, into a new
 * CollectionTimuEntity. It writes the entity with insertOrReplace through the shared DAO session
 * and then posts DatiEvent type 4, which CollectionCategoryListFragment answers by reloading page
 * 1. Any exception ends the work silently, so the event is posted only after a write that did not
 * throw.
 */
package com.weltemex.zqks.module.tiku.cache;

import com.weltemex.zqks.application.MainProcessInitializer;
import com.weltemex.zqks.business.event.DatiEvent;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.net.bean2.tiku.TimuItem;
import com.weltemex.zqks.module.database.entity.CollectionTimuEntity;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

class SaveCollectionTask implements Runnable {

        final TimuItem item;
        final Paper paper;
        final PaperDataManager owner;

        SaveCollectionTask(PaperDataManager paramPaperDataManager, TimuItem timuItem, Paper paperModel) {
            owner = paramPaperDataManager;
            item = timuItem;
            paper = paperModel;
        }

        @Override
        public void run() {
            try {
                CollectionTimuEntity entity = new CollectionTimuEntity();
                entity.setAnalysis(item.getAnalysis());
                entity.setAnswer(item.getAnswer());
                entity.setContent(item.getContent());
                entity.setExamType(item.getExamType());
                entity.setOptions(item.getOptions());
                entity.setRightOrWrong(item.getRightOrWrong());
                entity.setRightScore(item.getRightScore());
                entity.setUserAnswer(item.getUserAnswer());
                entity.setTId(item.getTId());
                // Only id, name and type come from the paper; every other stored value comes from
                // the item.
                entity.setPaperId(paper.getId());
                entity.setPaperName(paper.getPaperName());
                entity.setPaperType(paper.getPaperType());
                // Stored in whole seconds: 12345 ms divided by 1000 truncates to 12.
                entity.setCreateDate(new Date().getTime()/1000);
                MainProcessInitializer.getInstance().getDaoSession().getCollectionTimuEntityDao().insertOrReplace(entity);
                // Reached only if insertOrReplace returned without throwing.
                EventBus.getDefault().post(new DatiEvent(4));
            } catch (Exception e) {

            }
        }
    }
