/*
 * On load-more, this asks the withdraw record list's presenter for the page stored in pageNumber,
 * passing a null parameter map and false instead of building page parameters.
 */
package com.weltemex.zqks.module.setting;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;


class WithdrawRefreshListener implements OnLoadMoreListener
{
   final WithdrawRecordListActivity activity;

   WithdrawRefreshListener(WithdrawRecordListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onLoadMore(RefreshLayout layout)
   {
      this.activity.presenter.loadWithdrawRecords(this.activity.pageNumber, null, false);
   }
}
