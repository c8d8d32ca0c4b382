/*
 * Handles a tap on an answer-record row. If the holder's paper and its id pass
 * ListUtils.isNotEmpty, it opens /tiku/TiKuDetailPage with that paper through the row's Context.
 * The holder's status decides between continuing and redoing, and each choice logs its own Umeng
 * event.
 */
package com.weltemex.zqks.module.tiku.holder;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.view.DelayClickListener;

class DatiRecordsHolder$1 extends DelayClickListener {
    final PaperRecordHolder holder;

    final View itemView;

    DatiRecordsHolder$1(PaperRecordHolder holder, View itemView) {
        this.holder = holder;
        this.itemView = itemView;
    }

    @Override
    public void onDelayClick(View v) {
        // Unlike the other record buttons, this one logs its event only after the paper check
        // passes, so taps on rows without a usable paper are not counted.
        if (ListUtils.isNotEmpty(holder.paper)
                && ListUtils.isNotEmpty(holder.paper.getId())) {
            // Status 1 resumes the saved attempt with isContinue true. Any other status, for
            // example 2, restarts it with isContinue false.
            if (holder.status == 1) {
                MobclickAgent.onEvent(itemView.getContext(), "tiku_dati_record_continue");
                ARouter.getInstance()
                        .build("/tiku/TiKuDetailPage")
                        .withObject("paper", holder.paper)
                        .withBoolean("isContinue", true)
                        .navigation(itemView.getContext());
            } else {
                MobclickAgent.onEvent(itemView.getContext(), "tiku_dati_record_redo");
                ARouter.getInstance()
                        .build("/tiku/TiKuDetailPage")
                        .withObject("paper", holder.paper)
                        .withBoolean("isContinue", false)
                        .navigation(itemView.getContext());
            }
        }
    }
}
