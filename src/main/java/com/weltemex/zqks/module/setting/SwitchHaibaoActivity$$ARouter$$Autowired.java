/*
 * Fills SwitchHaibaoActivity's routed fields from its launching Intent. product comes from a JSON
 * string extra and needs ARouter's SerializationService. position is a plain int extra that is
 * read whatever happens to product.
 */
package com.weltemex.zqks.module.setting;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.business.net.bean.product.ProductDetail;

public class SwitchHaibaoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SwitchHaibaoActivity substitute = (SwitchHaibaoActivity)target;

// Without a registered SerializationService, product is not assigned and only an error is logged,
// so the activity must cope with a null product.
if (null != serializationService) {
substitute.product = serializationService.json2Object(substitute.getIntent().getStringExtra("productBean"), ProductDetail.class);
}else {
  Log.e("ARouter::","You want automatic inject the field 'mProductDetail' in class 'SwitchHaibaoActivity' , then you should implement 'SerializationService' to support object auto inject!");
}    substitute.position = substitute.getIntent().getIntExtra("position", 0);

  }
}
