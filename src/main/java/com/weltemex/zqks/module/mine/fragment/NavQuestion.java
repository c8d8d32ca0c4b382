/*
 * Menu item click handler that opens the ARouter path "/mine/QuestionPage" with no extras. The
 * path must match the page's route registration exactly.
 */
package com.weltemex.zqks.module.mine.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.resource.MenuItemListener;

class NavQuestion implements MenuItemListener {
    final MineFragmentNew mineFragmentNew;

    NavQuestion(MineFragmentNew mineFragmentNew) {
        this.mineFragmentNew = mineFragmentNew;
    }

    @Override
    public void onItemClick() {
        ARouter.getInstance().build("/mine/QuestionPage").navigation();
    }
}
