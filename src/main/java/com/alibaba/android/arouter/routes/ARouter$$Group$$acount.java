/*
 * Registers one provider route, binding "/acount/AccountProviderImpl" to AccountServiceImpl in
 * group "acount" and passing null as its parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weltemex.zqks.account.AccountServiceImpl;

import java.util.Map;

public class ARouter$$Group$$acount implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key, the group and the lowercase path all use the spelling "acount", so a lookup must
    // use that exact string.
    atlas.put("/acount/AccountProviderImpl", RouteMeta.build(RouteType.PROVIDER, AccountServiceImpl.class, "/acount/accountproviderimpl", "acount", null, -1, Integer.MIN_VALUE));
  }
}
