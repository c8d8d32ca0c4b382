/*
 * Menu item click handler that opens the ARouter path "/mine/KefuPage" with no extras. The path
 * must match the page's route registration exactly.
 */
package com.weltemex.zqks.module.mine.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.resource.MenuItemListener;

class NavKefu implements MenuItemListener {
    final MineFragmentNew mineFragmentNew;

    NavKefu(MineFragmentNew mineFragmentNew) {
        this.mineFragmentNew = mineFragmentNew;
    }

    @Override
    public void onItemClick() {
        ARouter.getInstance().build("/mine/KefuPage").navigation();
    }
}
