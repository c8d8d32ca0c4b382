/*
 * Registers one Activity route that opens SwitchHaibaoActivity with two extras: position tagged 3
 * and productBean tagged 11.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weltemex.zqks.module.setting.SwitchHaibaoActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$share implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The anonymous HashMap is built anew on every loadInto call, so each call gives the table a
    // fresh parameter map.
    atlas.put("/share/switchHaibaoPage", RouteMeta.build(RouteType.ACTIVITY, SwitchHaibaoActivity.class, "/share/switchhaibaopage", "share", new HashMap<String, Integer>() {{put("position", 3); put("productBean", 11); }}, -1, Integer.MIN_VALUE));
  }
}
