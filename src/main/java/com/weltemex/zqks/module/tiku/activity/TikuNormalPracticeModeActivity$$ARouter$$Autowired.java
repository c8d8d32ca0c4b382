/*
 * Fills the activity's routed fields from its launch Intent. The paper arrives as a JSON string in
 * the "paper" extra and is turned into a Paper through ARouter's SerializationService. The mode is
 * read directly as an int extra.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;

public class TikuNormalPracticeModeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TikuNormalPracticeModeActivity substitute = (TikuNormalPracticeModeActivity)target;
    // Without a registered SerializationService, only an error is logged and examPaper keeps
    // whatever value it had.
    if (null != serializationService) {
      substitute.examPaper = serializationService.json2Object(substitute.getIntent().getStringExtra("paper"), Paper.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'paper' in class 'TikuNormalPracticeModeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // If the "mode" extra is missing, the value is 0, which is neither 1 (practice) nor 2 (exam).
    substitute.practiceMode = substitute.getIntent().getIntExtra("mode", 0);
  }
}
