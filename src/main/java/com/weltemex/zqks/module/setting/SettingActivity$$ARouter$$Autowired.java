/*
 * Sets SettingActivity's showAccountDestory field from the launching intent's string extra of the
 * same key when inject receives that activity. An absent extra leaves the field null, and any
 * other target type fails the cast.
 */
package com.weltemex.zqks.module.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingActivity substitute = (SettingActivity)target;
    substitute.showAccountDestory = substitute.getIntent().getStringExtra("showAccountDestory");
  }
}
