package com.weltemex.zqks.module.tiku.holder;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.view.DelayClickListener;

/**
 * Handler for the try-again button. The field named categoryType holds the category type and goes out as
 * cuotiCategoryType, while the route's own mode is fixed at 1.
 */
class CuotiCategoryListHolder$2 extends DelayClickListener {
    final CuotiCategoryHolder holder;

    final View itemView;
    final int categoryType;

    CuotiCategoryListHolder$2(CuotiCategoryHolder holder, View itemView, int categoryType) {
        this.holder = holder;
        this.itemView = itemView;
        this.categoryType = categoryType;
    }

    @Override
    public void onDelayClick(View v) {
        MobclickAgent.onEvent(itemView.getContext(), "cuoti_btn_try_again");
        // Without a paper and a paper id, the click is only logged.
        if (ListUtils.isNotEmpty(holder.paper)
                && ListUtils.isNotEmpty(holder.paper.getId())) {
            ARouter.getInstance()
                    .build("/tiku/TiKuCuotiPracticePage")
                    .withObject("paper", holder.paper)
                    .withInt("mode", 1)
                    .withInt("cuotiCategoryType", categoryType)
                    .navigation();
        }
    }
}
