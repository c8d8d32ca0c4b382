/*
 * Handles the look-analysis button of an answer-record row. It logs the
 * tiku_dati_record_look_analyze event. Then it opens /tiku/TiKuLookAnalyzePage with the holder's
 * paper, if the paper and its id pass ListUtils.isNotEmpty.
 */
package com.weltemex.zqks.module.tiku.holder;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.view.DelayClickListener;

class DatiRecordsHolder$2 extends DelayClickListener {
    final PaperRecordHolder holder;

    final View itemView;

    DatiRecordsHolder$2(PaperRecordHolder holder, View itemView) {
        this.holder = holder;
        this.itemView = itemView;
    }

    @Override
    public void onDelayClick(View v) {
        // The event is logged before the check, so taps on a row without a usable paper still
        // count.
        MobclickAgent.onEvent(itemView.getContext(), "tiku_dati_record_look_analyze");
        if (ListUtils.isNotEmpty(holder.paper)
                && ListUtils.isNotEmpty(holder.paper.getId())) {
            ARouter.getInstance()
                    .build("/tiku/TiKuLookAnalyzePage")
                    .withObject("paper", holder.paper)
                    .navigation();
        }
    }
}
