/*
 * Worker-thread task that looks up each paper's local record with PaperDataManager.findLocalPaper
 * by id and attaches it to the Paper in both lists of TikuFragment's current module. It then posts
 * AdapterRefreshTask to the main thread. The grids hold these same Paper instances, so a redraw is
 * all they need. The redraw is skipped when both lists fail the emptiness check or the fragment is
 * destroyed.
 */
package com.weltemex.zqks.module.tiku.fragment;

import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.module.tiku.cache.PaperDataManager;

import java.util.List;

class LocalRecordLoader implements Runnable {
    final TikuFragment fragment;

    LocalRecordLoader(TikuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The module stays unset until a successful onResult stores it, so an event arriving
        // before that ends here.
        if (!ListUtils.isNotEmpty(fragment.tikuTabModule)) {
            return;
        }
        boolean needFresh = false;
        List<Paper> paperListPartOne = fragment.tikuTabModule.getPaperListPartOne();
        if (ListUtils.isNotEmpty(paperListPartOne)) {
            needFresh = true;
            for (int i = 0; i < paperListPartOne.size(); i++) {
                Paper paper = paperListPartOne.get(i);
                paper.setLocalPaperRecord(PaperDataManager.findLocalPaper(paper.getId()));
            }
        }

        List<Paper> paperListPartTwo = fragment.tikuTabModule.getPaperListPartTwo();
        if(ListUtils.isNotEmpty(paperListPartTwo)) {
            needFresh = true;
            for (int i = 0; i < paperListPartTwo.size(); i++) {
                Paper paper = paperListPartTwo.get(i);
                paper.setLocalPaperRecord(PaperDataManager.findLocalPaper(paper.getId()));
            }
        }
        if (!needFresh) {
            return;
        }
        // Checked after the lookups, since the fragment can be destroyed while they run on the
        // worker thread.
        if (fragment.destroyed) {
            return;
        }
        // The task gets this loader so it can reach the fragment's two adapters.
        ThreadUtils.runOnMainThread(new AdapterRefreshTask(this));
    }
}
