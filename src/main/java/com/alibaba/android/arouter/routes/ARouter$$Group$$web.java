/*
 * Registers the two web-view activity routes of the web group. Each entry lists the extras its
 * activity accepts in an inline HashMap subclass that is built anew on every loadInto. title,
 * injectJS and the content fields carry code 8, and the flags carry code 0.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weltemex.zqks.business.web.CommonHtmlViewActivity;
import com.weltemex.zqks.business.web.CommonWebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Booleans are typed 0, so a value in a zqks:// link such as withHead=true arrives as a boolean
    // extra.
    atlas.put("/web/CommonHTMLWebViewPage", RouteMeta.build(RouteType.ACTIVITY, CommonHtmlViewActivity.class, "/web/commonhtmlwebviewpage", "web", new HashMap<String, Integer>() {{put("htmlContent", 8); put("ignoreSkipPage", 0); put("injectJS", 8); put("isFullScreen", 0); put("title", 8); put("withHead", 0); }}, -1, Integer.MIN_VALUE));
    // CommonWebViewPage takes the HTML page's extras minus htmlContent, plus articleId, collected,
    // html and thumbed. collected and thumbed are type 0 like the other flags.
    atlas.put("/web/CommonWebViewPage", RouteMeta.build(RouteType.ACTIVITY, CommonWebViewActivity.class, "/web/commonwebviewpage", "web", new HashMap<String, Integer>() {{put("articleId", 8); put("collected", 0); put("html", 8); put("ignoreSkipPage", 0); put("injectJS", 8); put("isFullScreen", 0); put("thumbed", 0); put("title", 8); put("withHead", 0); }}, -1, Integer.MIN_VALUE));
  }
}
