/*
 * Runs on the main thread and shows the first message's title in the message center's
 * service-message text view, or a fixed placeholder text when the list holds no messages.
 */
package com.weltemex.zqks.module.setting;

import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.net.bean.mine.Msg;

import java.util.List;

class ServiceMsgUpdater implements Runnable
{
   final ServiceMsgCallback owner;
   final List msgList;

   ServiceMsgUpdater(ServiceMsgCallback callback, List list)
   {
      this.owner = callback;
      this.msgList = list;
   }

   @Override
   public void run()
   {
      if (ListUtils.isNotEmpty(this.msgList)) {
         Msg msg = (Msg)this.msgList.get(0);
         this.owner.activity.tvServiceMsg.setText(msg.getTitle());
      } else {
         this.owner.activity.tvServiceMsg.setText("暂无消息");
      }
   }
}
