/*
 * Copies the launching intent's int extra "id" into QuestionDetailActivity.questionId, using 0
 * when the extra is absent.
 */
package com.weltemex.zqks.module.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuestionDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuestionDetailActivity substitute = (QuestionDetailActivity)target;
    substitute.questionId = substitute.getIntent().getIntExtra("id", 0);
  }
}
