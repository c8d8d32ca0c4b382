/*
 * Copies the intent extras "phoneNumber", "targetUri", "isRegister" and "invitePhone" into the
 * matching fields of an InputVerifyCodeActivity when ARouter injects it. String fields become null
 * when their extra is absent.
 */
package com.weltemex.zqks.account.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InputVerifyCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputVerifyCodeActivity substitute = (InputVerifyCodeActivity)target;
    substitute.phoneNumber = substitute.getIntent().getStringExtra("phoneNumber");
    substitute.targetUri = substitute.getIntent().getStringExtra("targetUri");
    // A missing "isRegister" extra reads as false, so the screen falls back to login mode.
    substitute.isRegister = substitute.getIntent().getBooleanExtra("isRegister", false);
    substitute.invitePhone = substitute.getIntent().getStringExtra("invitePhone");
  }
}
