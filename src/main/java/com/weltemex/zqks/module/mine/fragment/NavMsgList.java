/*
 * Menu item click handler that opens the ARouter path "/mine/MsgList" and passes the int extra
 * msgType set to 4. The receiving page reads it under that key.
 */
package com.weltemex.zqks.module.mine.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.resource.MenuItemListener;

class NavMsgList implements MenuItemListener {
    final MineFragmentNew mineFragmentNew;

    NavMsgList(MineFragmentNew mineFragmentNew) {
        this.mineFragmentNew = mineFragmentNew;
    }

    @Override
    public void onItemClick() {
        ARouter.getInstance().build("/mine/MsgList").withInt("msgType",4).navigation();
    }
}
