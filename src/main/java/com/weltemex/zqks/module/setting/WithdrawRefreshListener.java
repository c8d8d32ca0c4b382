package com.weltemex.zqks.module.setting;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b;

import java.util.HashMap;

class WithdrawRefreshListener implements b
{
   final WithdrawRecordListActivity activity;

   WithdrawRefreshListener(WithdrawRecordListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void a(j layout)
   {
      // Unlike the other lists, no parameter map is built. Only pageNumber is passed, with null
      // params.
      this.activity.presenter.loadWithdrawRecords(this.activity.pageNumber, (HashMap)null, false);
   }
}
