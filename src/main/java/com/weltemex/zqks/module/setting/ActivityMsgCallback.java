/*
 * Handles the response of the activity-message request for the message center. On success it
 * parses the response's "data" field into Msg objects and hands them to ActivityMsgUpdater; errors
 * are ignored and the text is left as it was.
 */
package com.weltemex.zqks.module.setting;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.business.net.bean.mine.Msg;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

import java.util.List;

class ActivityMsgCallback extends StringResultCallback
{
   final MsgCenterActivity activity;

   ActivityMsgCallback(MsgCenterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onError(int code, String message)
   {
   }

   @Override
   public void onSuccess(String response)
   {
      List list = JSON.parseArray(JSONObject.parseObject(response).getString("data"), Msg.class);
      // The list goes to the main thread because ActivityMsgUpdater writes to a TextView.
      ThreadUtils.runOnMainThread(new ActivityMsgUpdater(this, list));
   }
}
