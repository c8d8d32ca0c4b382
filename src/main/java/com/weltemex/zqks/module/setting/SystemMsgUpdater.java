/*
 * Runs on the main thread and puts the first message's title into the system-message text view of
 * the activity held by its MsgListCallback, or a fixed placeholder text when there are no
 * messages.
 */
package com.weltemex.zqks.module.setting;

import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.net.bean.mine.Msg;

import java.util.List;

class SystemMsgUpdater implements Runnable
{
   final MsgListCallback owner;
   final List msgList;

   SystemMsgUpdater(MsgListCallback callback, List list)
   {
      this.owner = callback;
      this.msgList = list;
   }

   @Override
   public void run()
   {
      if (ListUtils.isNotEmpty(this.msgList)) {
         Msg msg = (Msg)this.msgList.get(0);
         this.owner.activity.tvSystemMsg.setText(msg.getTitle());
      } else {
         this.owner.activity.tvSystemMsg.setText("暂无消息");
      }
   }
}
