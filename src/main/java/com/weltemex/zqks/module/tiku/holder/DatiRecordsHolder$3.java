/*
 * Handles the view-result button of an answer-record row. After logging
 * tiku_dati_record_look_result, it opens /tiku/DatiResultPage if the paper and its id pass
 * ListUtils.isNotEmpty. The extras are the holder's paper content, the paper, the paper's mode and
 * the elapsed time.
 */
package com.weltemex.zqks.module.tiku.holder;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.view.DelayClickListener;

class DatiRecordsHolder$3 extends DelayClickListener {
    final PaperRecordHolder holder;

    final View itemView;

    DatiRecordsHolder$3(PaperRecordHolder holder, View itemView) {
        this.holder = holder;
        this.itemView = itemView;
    }

    @Override
    public void onDelayClick(View v) {
        MobclickAgent.onEvent(itemView.getContext(), "tiku_dati_record_look_result");
        if (ListUtils.isNotEmpty(holder.paper)
                && ListUtils.isNotEmpty(holder.paper.getId())) {
            // useTime is examTime times 60 * 1000, minus remainingTime. For example, an examTime
            // of 90 and a remainingTime of 1,200,000 give 5,400,000 − 1,200,000 = 4,200,000.
            ARouter.getInstance()
                    .build("/tiku/DatiResultPage")
                    .withObject("paperContent", holder.paperContent)
                    .withObject("paper", holder.paper)
                    .withInt("mode", holder.paper.getMode())
                    .withLong("useTime", holder.paper.getExamTime() * 60 * 1000 - holder.paper.getRemainingTime())
                    .navigation();
        }
    }
}
