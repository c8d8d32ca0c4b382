/*
 * Fills InputMobileActivity's invitePhone and targetUri fields from the launching Intent's string
 * extras of the same names when ARouter injects that activity.
 */
package com.weltemex.zqks.account.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InputMobileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputMobileActivity substitute = (InputMobileActivity)target;
    // Each field is null when its extra is absent; the confirm link of InputInviteCodeActivity
    // always sets invitePhone, while targetUri may be missing.
    substitute.invitePhone = substitute.getIntent().getStringExtra("invitePhone");
    substitute.targetUri = substitute.getIntent().getStringExtra("targetUri");
  }
}
