/*
 * Registers JsonService as a provider route at "/service/json" in the "service" group, with no
 * parameter map, so the router can look the service up by that path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weltemex.zqks.business.common.JsonService;

import java.util.Map;

public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/service/json", RouteMeta.build(RouteType.PROVIDER, JsonService.class, "/service/json", "service", null, -1, Integer.MIN_VALUE));
  }
}
