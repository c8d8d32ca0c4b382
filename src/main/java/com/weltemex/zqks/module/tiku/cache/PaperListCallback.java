/*
 * Parses the question-bank home response into a TikuTabModule and attaches to each paper in both
 * of its lists the newest local answering record. It then forwards the module, or the error
 * message, through the manager's notifyCallback.
 */
package com.weltemex.zqks.module.tiku.cache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.net.bean2.tiku.TikuTabModule;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

import java.util.List;

class PaperListCallback extends StringResultCallback {

    final PaperDataManager manager;

    PaperListCallback(PaperDataManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(String t) {

        Feature s = Feature.OrderedField;
        JSONObject jsonObject = JSONObject.parseObject(t, s);
        String dataStr = jsonObject.getString("data");

        // The "data" member is taken as a string first and then parsed by fastjson a second time
        // into the module type.
        TikuTabModule tikuTabModule = JSON.parseObject(dataStr, TikuTabModule.class);
        List<Paper> papers0 = tikuTabModule.getPaperListPartOne();
        if (ListUtils.isNotEmpty(papers0)) {
            for (int i = 0; i < papers0.size(); i++) {
                Paper paper = papers0.get(i);
                // This makes one synchronous database query per paper, on whichever thread calls
                // onSuccess. A paper without a record gets null.
                Paper localPaper = PaperDataManager.findLocalPaper(paper.getId());
                paper.setLocalPaperRecord(localPaper);
            }
        }
        // The second list is handled the same way, and an empty list simply skips its loop.
        List<Paper> papers1 = tikuTabModule.getPaperListPartTwo();
        if (ListUtils.isNotEmpty(papers1)) {
            for (int i = 0; i < papers1.size(); i++) {
                Paper paper = papers1.get(i);
                Paper localPaper = PaperDataManager.findLocalPaper(paper.getId());
                paper.setLocalPaperRecord(localPaper);
            }
        }
        manager.notifyCallback(true, tikuTabModule, "");
    }

    @Override
    public void onError(int errorCode, String msg) {
        // A failure passes null data with the message. errorCode is dropped.
        manager.notifyCallback(false, null, msg);
    }
}
