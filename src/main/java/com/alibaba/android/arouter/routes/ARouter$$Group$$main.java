/*
 * Adds the two Activity routes of the "main" group to the shared path table: MainActivity and
 * ApkUpdateTipDialogActivity, each with its own map of extra names to type codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weltemex.zqks.module.main.MainActivity;
import com.weltemex.zqks.module.update.ApkUpdateTipDialogActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // needShowLaunchView carries code 0 while the two tab ids share code 3; RouteMeta stores the
    // lowercase copy of the path.
    atlas.put("/main/MainPage", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainpage", "main", new HashMap<String, Integer>() {{put("needShowLaunchView", 0); put("subTabId", 3); put("tabId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/dialog/ApkUpdateActivity", RouteMeta.build(RouteType.ACTIVITY, ApkUpdateTipDialogActivity.class, "/main/dialog/apkupdateactivity", "main", new HashMap<String, Integer>() {{put("apk_download_params", 8); put("app_update_params", 8); }}, -1, Integer.MIN_VALUE));
  }
}
