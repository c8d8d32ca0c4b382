/*
 * Fills WithdrawActivity.income from the "income" string extra of its launching Intent, turning
 * the JSON into an Income through ARouter's SerializationService.
 */
package com.weltemex.zqks.module.setting;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.business.net.bean.mine.Income;

public class WithdrawActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on each inject call; if none is registered, income is left as it
    // was and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawActivity substitute = (WithdrawActivity)target;
    if (null != serializationService) {
      // A missing extra passes null to json2Object, so the result then depends on the service.
      substitute.income = serializationService.json2Object(substitute.getIntent().getStringExtra("income"), Income.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'income' in class 'WithdrawActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
