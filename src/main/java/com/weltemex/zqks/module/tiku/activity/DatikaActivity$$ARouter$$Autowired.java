/*
 * Fills DatikaActivity's routed fields from its launching Intent. paperContent is parsed from a
 * JSON string extra through ARouter's SerializationService. currentPosition is read as an int
 * extra that defaults to 0. The activity reads both fields in initView.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.business.net.bean2.tiku.PaperContent;

public class DatikaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DatikaActivity substitute = (DatikaActivity)target;
    // If no SerializationService is registered, paperContent is left as it was and only an error
    // is logged, but currentPosition below is still read.
    if (null != serializationService) {
      substitute.paperContent = serializationService.json2Object(substitute.getIntent().getStringExtra("paperContent"), PaperContent.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'paperContent' in class 'DatikaActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.currentPosition = substitute.getIntent().getIntExtra("currentPosition", 0);
  }
}
