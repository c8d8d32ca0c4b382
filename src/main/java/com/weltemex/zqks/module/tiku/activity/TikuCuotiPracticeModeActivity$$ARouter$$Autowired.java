/*
 * Fills the three routed fields of TikuCuotiPracticeModeActivity from the intent that launched it.
 * The paper extra is a JSON string that the router's SerializationService turns into a Paper, and
 * the two int extras are read directly.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;

public class TikuCuotiPracticeModeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TikuCuotiPracticeModeActivity substitute = (TikuCuotiPracticeModeActivity)target;
    // If no serialization service is registered, paper is left unchanged and only an error is
    // logged, but mode and cuotiCategoryType are still filled, defaulting to 0.
    if (null != serializationService) {
      substitute.paper = serializationService.json2Object(substitute.getIntent().getStringExtra("paper"), Paper.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'paper' in class 'TikuCuotiPracticeModeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.mode = substitute.getIntent().getIntExtra("mode", 0);
    substitute.cuotiCategoryType = substitute.getIntent().getIntExtra("cuotiCategoryType", 0);
  }
}
