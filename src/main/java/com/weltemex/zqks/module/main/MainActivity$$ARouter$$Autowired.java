/*
 * Fills MainActivity's routed fields from its launch intent; tabId and subTabId default to 0 and
 * needShowLaunchView to false when the extras are missing.
 */
package com.weltemex.zqks.module.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.tabId = substitute.getIntent().getIntExtra("tabId", 0);
    substitute.subTabId = substitute.getIntent().getIntExtra("subTabId", 0);
    // The launch flow sets this extra to true, so MainActivity shows its launcher view on that
    // path.
    substitute.needShowLaunchView = substitute.getIntent().getBooleanExtra("needShowLaunchView", false);
  }
}
