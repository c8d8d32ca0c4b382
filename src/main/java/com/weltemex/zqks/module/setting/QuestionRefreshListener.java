/*
 * On load-more, this asks the question activity's presenter for the page held in its page field,
 * with a fixed page size of 20 and false as the last argument.
 */
package com.weltemex.zqks.module.setting;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;

class QuestionRefreshListener implements OnLoadMoreListener
{
   final QuestionActivity activity;

   QuestionRefreshListener(QuestionActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onLoadMore(RefreshLayout layout)
   {
      HashMap params = new HashMap();
      params.put("pageNo", this.activity.page);
      params.put("pageSize", 20);
      this.activity.presenter.loadQuestionPage(this.activity.page, params, false);
   }
}
