/*
 * Registers the nine activity routes of the tiku group into the map ARouter passes in, each keyed
 * by its mixed-case path. Every entry binds a path to its activity class, to the group name "tiku"
 * and to a new map of extra names and type codes. ARouter$$Root$$app names this class as the
 * loader for "tiku", so these entries exist only after the framework has called loadInto. The map
 * key keeps its capitals, while the path stored inside each RouteMeta is lower-cased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weltemex.zqks.module.tiku.activity.DatiResultActivity;
import com.weltemex.zqks.module.tiku.activity.DatikaActivity;
import com.weltemex.zqks.module.tiku.activity.LookErrorTiActivity;
import com.weltemex.zqks.module.tiku.activity.TikuCollectionLookActivity;
import com.weltemex.zqks.module.tiku.activity.TikuContinuePracticeModeActivity;
import com.weltemex.zqks.module.tiku.activity.TikuCuotiPracticeModeActivity;
import com.weltemex.zqks.module.tiku.activity.TikuDetailActivity;
import com.weltemex.zqks.module.tiku.activity.TikuLookAnalyzeModeActivity;
import com.weltemex.zqks.module.tiku.activity.TikuNormalPracticeModeActivity;

import java.util.Map;

public class ARouter$$Group$$tiku implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each build call passes, in order, the route type, the target class, the lower-cased path,
    // the group, the extra type map, then -1 and Integer.MIN_VALUE. The last two are the same on
    // every route in these groups.
    atlas.put("/tiku/DatiResultPage", RouteMeta.build(RouteType.ACTIVITY, DatiResultActivity.class, "/tiku/datiresultpage", "tiku", new ARouter$$Group$$tiku$1(this), -1, Integer.MIN_VALUE));
    atlas.put("/tiku/DatikaPage", RouteMeta.build(RouteType.ACTIVITY, DatikaActivity.class, "/tiku/datikapage", "tiku", new ARouter$$Group$$tiku$2(this), -1, Integer.MIN_VALUE));
    atlas.put("/tiku/ErrorTiPage", RouteMeta.build(RouteType.ACTIVITY, LookErrorTiActivity.class, "/tiku/errortipage", "tiku", new ARouter$$Group$$tiku$3(this), -1, Integer.MIN_VALUE));
    atlas.put("/tiku/TiKuCollectionPage", RouteMeta.build(RouteType.ACTIVITY, TikuCollectionLookActivity.class, "/tiku/tikucollectionpage", "tiku", new ARouter$$Group$$tiku$4(this), -1, Integer.MIN_VALUE));
    atlas.put("/tiku/TiKuContinuePracticePage", RouteMeta.build(RouteType.ACTIVITY, TikuContinuePracticeModeActivity.class, "/tiku/tikucontinuepracticepage", "tiku", new ARouter$$Group$$tiku$5(this), -1, Integer.MIN_VALUE));
    atlas.put("/tiku/TiKuCuotiPracticePage", RouteMeta.build(RouteType.ACTIVITY, TikuCuotiPracticeModeActivity.class, "/tiku/tikucuotipracticepage", "tiku", new ARouter$$Group$$tiku$6(this), -1, Integer.MIN_VALUE));
    // TiKuDetailPage is the only tiku route here with a type 0 extra, isContinue.
    atlas.put("/tiku/TiKuDetailPage", RouteMeta.build(RouteType.ACTIVITY, TikuDetailActivity.class, "/tiku/tikudetailpage", "tiku", new ARouter$$Group$$tiku$7(this), -1, Integer.MIN_VALUE));
    atlas.put("/tiku/TiKuLookAnalyzePage", RouteMeta.build(RouteType.ACTIVITY, TikuLookAnalyzeModeActivity.class, "/tiku/tikulookanalyzepage", "tiku", new ARouter$$Group$$tiku$8(this), -1, Integer.MIN_VALUE));
    // Map.put overwrites on a repeated key, so a second entry with the same path would silently
    // replace the first; each path must stay unique within the group.
    atlas.put("/tiku/TiKuPracticePage", RouteMeta.build(RouteType.ACTIVITY, TikuNormalPracticeModeActivity.class, "/tiku/tikupracticepage", "tiku", new ARouter$$Group$$tiku$9(this), -1, Integer.MIN_VALUE));
  }
}
