/*
 * Copies the launch intent's extras into the web activity's injectable fields so they are set
 * before the page uses them. Each extra is read under a fixed key.
 */
package com.weltemex.zqks.business.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWebViewActivity substitute = (CommonWebViewActivity)target;
    // getStringExtra returns null when the extra is absent, so title, html, injectJs and articleId
    // may be null.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.html = substitute.getIntent().getStringExtra("html");
    // The field's current value is the default, so a missing extra keeps the initializer's true.
    substitute.withHead = substitute.getIntent().getBooleanExtra("withHead", substitute.withHead);
    substitute.isFullScreen = substitute.getIntent().getBooleanExtra("isFullScreen", false);
    // The key is "injectJS", spelled differently from the field name.
    substitute.injectJs = substitute.getIntent().getStringExtra("injectJS");
    substitute.ignoreSkipPage = substitute.getIntent().getBooleanExtra("ignoreSkipPage", false);
    substitute.articleId = substitute.getIntent().getStringExtra("articleId");
    substitute.collected = substitute.getIntent().getBooleanExtra("collected", false);
    substitute.thumbed = substitute.getIntent().getBooleanExtra("thumbed", false);
  }
}
