/*
 * Fills the @Autowired fields of TikuContinuePracticeModeActivity from the Intent that launched
 * it. The paper extra is a JSON string that becomes a Paper through the SerializationService found
 * via ARouter. Without that service an error is logged and paper is left unset.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;

public class TikuContinuePracticeModeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TikuContinuePracticeModeActivity substitute = (TikuContinuePracticeModeActivity)target;
    if (null != serializationService) {
      substitute.paper = serializationService.json2Object(substitute.getIntent().getStringExtra("paper"), Paper.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'paper' in class 'TikuContinuePracticeModeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // A missing mode extra reads as 0, which matches neither 1 nor 2 in the activity's checks.
    substitute.mode = substitute.getIntent().getIntExtra("mode", 0);
  }
}
