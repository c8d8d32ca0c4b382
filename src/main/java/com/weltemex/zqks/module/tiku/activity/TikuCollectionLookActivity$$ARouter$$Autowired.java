/*
 * Fills the collection activity's routed extras. The paper is rebuilt from a JSON string extra
 * through the router's SerializationService, and categoryType is read as an int. When no
 * SerializationService is registered, paper is left unchanged and only an error is logged, but
 * categoryType is still set.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;

public class TikuCollectionLookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TikuCollectionLookActivity substitute = (TikuCollectionLookActivity)target;
    if (null != serializationService) {
      substitute.paper = serializationService.json2Object(substitute.getIntent().getStringExtra("paper"), Paper.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'paper' in class 'TikuCollectionLookActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // A missing extra gives 0. initView then loads by paper id, because only the value 2 selects
    // loading by name.
    substitute.categoryType = substitute.getIntent().getIntExtra("categoryType", 0);
  }
}
