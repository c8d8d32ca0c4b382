/*
 * Retry handler for the status view: through DelayClickListener's onDelayClick it requests the
 * fragment's current pageIndex page, as load-more does.
 */
package com.weltemex.zqks.module.toutiao.fragment;

import android.view.View;

import com.weltemex.zqks.business.view.DelayClickListener;

class ToutiaoFragment$2 extends DelayClickListener {
    final ToutiaoFragment fragment;

    ToutiaoFragment$2(ToutiaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDelayClick(View v) {
        fragment.articleLoader.loadArticles(fragment.pageIndex, "", false);
    }
}
