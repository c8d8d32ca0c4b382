/*
 * Fills the activity's fields from its launching Intent extras when ARouter injects it. The extra
 * keys "isFullScreen" and "injectJS" differ from the names of the fields they feed.
 */
package com.weltemex.zqks.business.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonHtmlViewActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonHtmlViewActivity substitute = (CommonHtmlViewActivity) target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // The field's current value is the fallback, so a launch without this extra keeps the
    // activity's initial true; the other booleans fall back to false.
    substitute.withHead = substitute.getIntent().getBooleanExtra("withHead", substitute.withHead);
    substitute.fullScreen = substitute.getIntent().getBooleanExtra("isFullScreen", false);
    substitute.injectJs = substitute.getIntent().getStringExtra("injectJS");
    substitute.ignoreSkipPage = substitute.getIntent().getBooleanExtra("ignoreSkipPage", false);
    substitute.htmlContent = substitute.getIntent().getStringExtra("htmlContent");
  }
}
