/*
 * Handles the look-analysis button of a wrong-question category row. It logs the
 * cuoti_btn_look_analyze Umeng event. Then, when the holder's paper and its id pass
 * ListUtils.isNotEmpty, ARouter opens /tiku/TiKuCuotiPracticePage with the paper, mode 2 and the
 * row's category type under cuotiCategoryType.
 */
package com.weltemex.zqks.module.tiku.holder;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.view.DelayClickListener;

class CuotiCategoryListHolder$1 extends DelayClickListener {
    final CuotiCategoryHolder holder;

    final View itemView;
    final int categoryType;

    CuotiCategoryListHolder$1(CuotiCategoryHolder holder, View itemView, int categoryType) {
        this.holder = holder;
        this.itemView = itemView;
        this.categoryType = categoryType;
    }

    @Override
    public void onDelayClick(View v) {
        MobclickAgent.onEvent(itemView.getContext(), "cuoti_btn_look_analyze");
        if (ListUtils.isNotEmpty(holder.paper)
                && ListUtils.isNotEmpty(holder.paper.getId())) {
            ARouter.getInstance()
                    .build("/tiku/TiKuCuotiPracticePage")
                    .withObject("paper", holder.paper)
                    .withInt("mode", 2)
                    .withInt("cuotiCategoryType", categoryType)
                    .navigation();
        }
    }
}
