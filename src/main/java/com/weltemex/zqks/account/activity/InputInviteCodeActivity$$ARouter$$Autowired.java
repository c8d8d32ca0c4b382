/*
 * Copies the "targetUri" string extra from the launching Intent into InputInviteCodeActivity's
 * targetUri field when ARouter injects that activity.
 */
package com.weltemex.zqks.account.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InputInviteCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputInviteCodeActivity substitute = (InputInviteCodeActivity)target;
    // getStringExtra returns null when the extra is absent, so targetUri stays null and the
    // confirm link then omits its targetUri parameter.
    substitute.targetUri = substitute.getIntent().getStringExtra("targetUri");
  }
}
