/*
 * Registers two service implementations, each keyed by the fully qualified name of the interface
 * it serves, so a lookup by interface type finds the class. Providers take no extras, hence the
 * null maps.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.weltemex.zqks.account.AccountServiceImpl;
import com.weltemex.zqks.business.common.JsonService;

import java.util.Map;

public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.weltemex.zqks.business.account.AccountService", RouteMeta.build(RouteType.PROVIDER, AccountServiceImpl.class, "/acount/AccountProviderImpl", "acount", null, -1, Integer.MIN_VALUE));
    // JsonService is filed under ARouter's own SerializationService name, so the framework itself
    // finds it there.
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonService.class, "/service/json", "service", null, -1, Integer.MIN_VALUE));
  }
}
