package com.weltemex.zqks.module.setting;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b;

import java.util.HashMap;

class QuestionRefreshListener implements b
{
   final QuestionActivity activity;

   QuestionRefreshListener(QuestionActivity activity) {
      this.activity = activity;
   }

   @Override
   public void a(j layout)
   {
      // This uses the same paging map as the message list, without type or user id. The page size
      // is fixed at 20.
      HashMap params = new HashMap();
      params.put("pageNo", this.activity.pageNo);
      params.put("pageSize", 20);
      this.activity.presenter.loadQuestionList(this.activity.pageNo, params, false);
   }
}
