/*
 * Copies the "shopId" and "shopName" string extras of the launching Intent into
 * WithdrawRecordListActivity's fields. getStringExtra returns null for an absent extra, so that
 * field becomes null.
 */
package com.weltemex.zqks.module.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawRecordListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawRecordListActivity substitute = (WithdrawRecordListActivity)target;
    substitute.shopId = substitute.getIntent().getStringExtra("shopId");
    substitute.shopName = substitute.getIntent().getStringExtra("shopName");
  }
}
