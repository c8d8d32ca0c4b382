/*
 * Sets RegisterActivity's targetUri from the launching intent's "targetUri" string extra whenever
 * inject runs, leaving it null if the extra is missing; the serialization service is fetched from
 * ARouter beforehand.
 */
package com.weltemex.zqks.account.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterActivity substitute = (RegisterActivity)target;
    substitute.targetUri = substitute.getIntent().getStringExtra("targetUri");
  }
}
