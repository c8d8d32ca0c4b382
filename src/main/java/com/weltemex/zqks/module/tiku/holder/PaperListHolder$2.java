/*
 * Handles a paper list row's continue button. It logs tiku_paper_list_item_continue. Then, when
 * the holder's paper and its id pass ListUtils.isNotEmpty, it opens /tiku/TiKuDetailPage with
 * isContinue true through the row's Context.
 */
package com.weltemex.zqks.module.tiku.holder;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.view.DelayClickListener;

class PaperListHolder$2 extends DelayClickListener {
    final PaperListHolder holder;

    final View itemView;

    PaperListHolder$2(PaperListHolder holder, View itemView) {
        this.holder = holder;
        this.itemView = itemView;
    }

    @Override
    public void onDelayClick(View v) {
        MobclickAgent.onEvent(itemView.getContext(), "tiku_paper_list_item_continue");
        if (ListUtils.isNotEmpty(holder.paper)
                && ListUtils.isNotEmpty(holder.paper.getId())) {
            // The extra named paper carries the result of getLocalPaperRecord() on the holder's
            // paper, not the row's paper itself.
            ARouter.getInstance()
                    .build("/tiku/TiKuDetailPage")
                    .withObject("paper", holder.paper.getLocalPaperRecord())
                    .withBoolean("isContinue", true)
                    .navigation(itemView.getContext());
        }
    }
}
