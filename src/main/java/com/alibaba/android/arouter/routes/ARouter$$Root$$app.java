/*
 * Tells ARouter which class loads each route group, keyed by group name. A path's group is looked
 * up here first, and the mapped class's loadInto then fills that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("account", ARouter$$Group$$account.class);
    // account and acount are separate keys with separate loader classes; the AccountService
    // provider is registered under group acount.
    routes.put("acount", ARouter$$Group$$acount.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("paper", ARouter$$Group$$paper.class);
    routes.put("permission", ARouter$$Group$$permission.class);
    routes.put("question", ARouter$$Group$$question.class);
    routes.put("service", ARouter$$Group$$service.class);
    routes.put("setting", ARouter$$Group$$setting.class);
    routes.put("share", ARouter$$Group$$share.class);
    routes.put("tiku", ARouter$$Group$$tiku.class);
    routes.put("web", ARouter$$Group$$web.class);
  }
}
