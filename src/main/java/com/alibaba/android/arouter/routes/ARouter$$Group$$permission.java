/*
 * Adds two permission-request Activity routes to the path table; only the default page declares an
 * extra, targetUri, tagged 8 as in the account group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weltemex.zqks.business.permisstion.DefaultRequestPermissionsActivity;
import com.weltemex.zqks.business.permisstion.RequestPermissionsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$permission implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/permission/defaultPage", RouteMeta.build(RouteType.ACTIVITY, DefaultRequestPermissionsActivity.class, "/permission/defaultpage", "permission", new HashMap<String, Integer>() {{put("targetUri", 8); }}, -1, Integer.MIN_VALUE));
    // The key and the stored path are identical here because "/permission/page" is already all
    // lowercase; the null map means RequestPermissionsActivity declares no extras.
    atlas.put("/permission/page", RouteMeta.build(RouteType.ACTIVITY, RequestPermissionsActivity.class, "/permission/page", "permission", null, -1, Integer.MIN_VALUE));
  }
}
