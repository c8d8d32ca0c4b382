/*
 * Handles a tap on a collection category row. Each tap first records the collection_btn_look Umeng
 * analytics event. Then, if the holder's paper and its id both pass ListUtils.isNotEmpty, ARouter
 * opens /tiku/TiKuCollectionPage with that paper and the category type given at construction.
 */
package com.weltemex.zqks.module.tiku.holder;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.weltemex.zqks.base.utils.ListUtils;

class CollectionCategoryListHolder$1 implements View.OnClickListener {
    final  CollectionCategoryHolder holder;

    final  View itemView;
    final  int categoryType;

    CollectionCategoryListHolder$1(CollectionCategoryHolder holder, View itemView, int categoryType) {
        this.holder = holder;
        this.itemView = itemView;
        this.categoryType = categoryType;
    }

    @Override
    public void onClick(View v) {
        // The event is logged before the paper check, so it also counts taps on rows whose paper
        // is not set yet.
        MobclickAgent.onEvent(itemView.getContext(), "collection_btn_look");
        if (ListUtils.isNotEmpty(holder.paper)
                && ListUtils.isNotEmpty(holder.paper.getId())) {
            ARouter.getInstance()
                    .build("/tiku/TiKuCollectionPage")
                    .withObject("paper", holder.paper)
                    .withInt("categoryType", categoryType)
                    .navigation();
        }
    }
}
