/*
 * Fills MsgListActivity's msgType from the launching intent's "msgType" int extra, using 0 when it
 * is absent; with 0 the activity's title matches none of its four types and stays unchanged.
 */
package com.weltemex.zqks.module.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MsgListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MsgListActivity substitute = (MsgListActivity)target;
    substitute.msgType = substitute.getIntent().getIntExtra("msgType", 0);

  }
}
