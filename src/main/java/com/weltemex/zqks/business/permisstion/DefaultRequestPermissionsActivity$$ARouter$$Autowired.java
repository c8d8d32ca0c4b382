/*
 * Copies the "targetUri" string extra from the launching intent into the activity's targetUri
 * field whenever ARouter injection runs on a DefaultRequestPermissionsActivity.
 */
package com.weltemex.zqks.business.permisstion;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DefaultRequestPermissionsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means inject may only be given a DefaultRequestPermissionsActivity; any other
    // target fails with ClassCastException.
    DefaultRequestPermissionsActivity substitute = (DefaultRequestPermissionsActivity)target;
    substitute.targetUri = substitute.getIntent().getStringExtra("targetUri");
  }
}
