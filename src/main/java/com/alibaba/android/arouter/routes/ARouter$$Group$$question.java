/*
 * Registers one Activity route, "/question/QuestionDetailPage", which points at
 * QuestionDetailActivity and takes a single id extra tagged 3.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weltemex.zqks.module.setting.QuestionDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$question implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The target class sits in the setting package, but the group string "question" matches the
    // path's first segment and not the package.
    atlas.put("/question/QuestionDetailPage", RouteMeta.build(RouteType.ACTIVITY, QuestionDetailActivity.class, "/question/questiondetailpage", "question", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
  }
}
