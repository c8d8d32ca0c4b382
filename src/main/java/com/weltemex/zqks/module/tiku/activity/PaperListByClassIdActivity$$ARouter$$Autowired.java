/*
 * Fills PaperListByClassIdActivity's classId and name from the extras of the Intent that launched
 * it. classId falls back to 0 and name stays null when its extra is absent, so inject must run
 * before the activity reads either field.
 */
package com.weltemex.zqks.module.tiku.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PaperListByClassIdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaperListByClassIdActivity substitute = (PaperListByClassIdActivity)target;
    substitute.classId = substitute.getIntent().getIntExtra("classId", 0);
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
