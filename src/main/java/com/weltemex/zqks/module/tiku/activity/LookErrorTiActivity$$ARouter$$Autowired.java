/*
 * Fills LookErrorTiActivity's paper and paperContent fields by parsing JSON string extras of its
 * launching Intent through ARouter's SerializationService. The service is looked up again on each
 * inject call. If none is registered, neither field is set and one error is logged per field. The
 * activity's initView then depends on paperContent having been filled.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.net.bean2.tiku.PaperContent;

public class LookErrorTiActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LookErrorTiActivity substitute = (LookErrorTiActivity)target;
    // Each field checks the same service instance on its own, so both are parsed or both are
    // skipped.
    if (null != serializationService) {
      substitute.paper = serializationService.json2Object(substitute.getIntent().getStringExtra("paper"), Paper.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'paper' in class 'LookErrorTiActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.paperContent = serializationService.json2Object(substitute.getIntent().getStringExtra("paperContent"), PaperContent.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'paperContent' in class 'LookErrorTiActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
