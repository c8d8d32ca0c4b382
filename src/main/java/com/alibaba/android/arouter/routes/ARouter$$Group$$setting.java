/*
 * Registers the two Activity routes of the "setting" group, TestActivity and UserInfoActivityNew,
 * both with null parameter maps.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weltemex.zqks.module.setting.TestActivity;
import com.weltemex.zqks.module.setting.UserInfoActivityNew;

import java.util.Map;

public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/setting/Test", RouteMeta.build(RouteType.ACTIVITY, TestActivity.class, "/setting/test", "setting", null, -1, Integer.MIN_VALUE));
    // The key "/setting/UserInfoPage" resolves to UserInfoActivityNew, so the target class can
    // change on this line alone while callers keep the same path.
    atlas.put("/setting/UserInfoPage", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivityNew.class, "/setting/userinfopage", "setting", null, -1, Integer.MIN_VALUE));
  }
}
