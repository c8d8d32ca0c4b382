/*
 * Handles a tap on a paper list row. When the holder's paper and its id pass ListUtils.isNotEmpty,
 * it opens /tiku/TiKuDetailPage with that paper, starting from the row's Context. It adds no
 * isContinue extra and logs no analytics event.
 */
package com.weltemex.zqks.module.tiku.holder;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.view.DelayClickListener;

class PaperListHolder$1 extends DelayClickListener {
    final PaperListHolder holder;

    final View itemView;

    PaperListHolder$1(PaperListHolder holder, View itemView) {
        this.holder = holder;
        this.itemView = itemView;
    }

    @Override
    public void onDelayClick(View v) {
        if (ListUtils.isNotEmpty(holder.paper)
                && ListUtils.isNotEmpty(holder.paper.getId())) {
            ARouter.getInstance()
                    .build("/tiku/TiKuDetailPage")
                    .withObject("paper", holder.paper)
                    .navigation(itemView.getContext());
        }
    }
}
