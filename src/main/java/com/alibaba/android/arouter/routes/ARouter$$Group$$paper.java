/*
 * Registers the two Activity routes of the "paper" group: PaperListByClassIdActivity, which takes
 * classId and name extras, and ZuotiRecordsActivity, which has no extras and gets a null map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weltemex.zqks.module.tiku.activity.PaperListByClassIdActivity;
import com.weltemex.zqks.module.tiku.activity.ZuotiRecordsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$paper implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // classId uses code 3 and name uses code 8, the same codes other groups give tabId and
    // targetUri.
    atlas.put("/paper/listByClassPage", RouteMeta.build(RouteType.ACTIVITY, PaperListByClassIdActivity.class, "/paper/listbyclasspage", "paper", new HashMap<String, Integer>() {{put("classId", 3); put("name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/paper/zuotiRecordPage", RouteMeta.build(RouteType.ACTIVITY, ZuotiRecordsActivity.class, "/paper/zuotirecordpage", "paper", null, -1, Integer.MIN_VALUE));
  }
}
