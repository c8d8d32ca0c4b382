/*
 * Fills TikuDetailActivity's routed fields from its launching intent. "paper" arrives as a JSON
 * string that is turned into a Paper through ARouter's SerializationService, and "isContinue" is
 * read as a plain boolean.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;

public class TikuDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call. If none is registered, paper stays
    // unset and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TikuDetailActivity substitute = (TikuDetailActivity)target;
    if (null != serializationService) {
      substitute.paper = serializationService.json2Object(substitute.getIntent().getStringExtra("paper"), Paper.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'paper' in class 'TikuDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // This field is read even when paper could not be filled, and it defaults to false when the
    // extra is missing.
    substitute.isContinue = substitute.getIntent().getBooleanExtra("isContinue", false);
  }
}
