/*
 * On pull-up load-more, this builds request parameters from the message list activity's current
 * page number and message type, then asks its presenter to load that page, passing false as the
 * last argument.
 */
package com.weltemex.zqks.module.setting;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;

class MsgListRefreshListener implements OnLoadMoreListener
{
   final MsgListActivity activity;

   MsgListRefreshListener(MsgListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onLoadMore(RefreshLayout layout)
   {
      HashMap params = new HashMap();
      params.put("pageNo", this.activity.pageNo);
      // Every page requests a fixed 20 items.
      params.put("pageSize", 20);
      params.put("type", this.activity.msgType);
      // Type 3 messages are user specific
      if (3 == this.activity.msgType) {
         params.put("userid", this.activity.userInfo.getId());
      }

      this.activity.presenter.loadMessagePage(this.activity.pageNo, params, false);
   }
}
