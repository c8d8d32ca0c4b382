/*
 * Fills the router table with the twenty-two Activity routes of the "mine" group, one put per
 * screen. Most routes pass null as their parameter map; only MsgList, SettingPage, WithdrawPage
 * and WithdrawRecordList declare extras. CuotiCategoryActivity and MyCollectionListActivity come
 * from the tiku activity package but are registered here, so they load together with this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weltemex.zqks.module.setting.AboutActivity;
import com.weltemex.zqks.module.setting.AboutUsActivity;
import com.weltemex.zqks.module.setting.CooperationActivity;
import com.weltemex.zqks.module.setting.FeedBackActivity;
import com.weltemex.zqks.module.setting.GonggaoActivity;
import com.weltemex.zqks.module.setting.KefuActivity;
import com.weltemex.zqks.module.setting.ModifyMobileActivity;
import com.weltemex.zqks.module.setting.MsgCenterActivity;
import com.weltemex.zqks.module.setting.MsgListActivity;
import com.weltemex.zqks.module.setting.MsgSettingActivity;
import com.weltemex.zqks.module.setting.MyIncomeActivity;
import com.weltemex.zqks.module.setting.OrderListActivity;
import com.weltemex.zqks.module.setting.QuestionActivity;
import com.weltemex.zqks.module.setting.SettingActivity;
import com.weltemex.zqks.module.setting.TeamWechatActivity;
import com.weltemex.zqks.module.setting.UserAgreementActivity;
import com.weltemex.zqks.module.setting.UserAgreementActivityDialog;
import com.weltemex.zqks.module.setting.VipCenterActivity;
import com.weltemex.zqks.module.setting.WithdrawActivity;
import com.weltemex.zqks.module.setting.WithdrawRecordListActivity;
import com.weltemex.zqks.module.tiku.activity.CuotiCategoryActivity;
import com.weltemex.zqks.module.tiku.activity.MyCollectionListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep the mixed case of the route while the third argument is the same path in
    // lowercase; a lookup in this map by key must match the case exactly, for example
    // "/mine/AboutPage" and not "/mine/aboutpage".
    atlas.put("/mine/AboutPage", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/mine/aboutpage", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/AboutUsPage", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/mine/aboutuspage", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/CooperationPage", RouteMeta.build(RouteType.ACTIVITY, CooperationActivity.class, "/mine/cooperationpage", "mine", null, -1, Integer.MIN_VALUE));
    // "/mine/CuotiCategory" points at a class from the tiku activity package; only its route path
    // places it in the mine group.
    atlas.put("/mine/CuotiCategory", RouteMeta.build(RouteType.ACTIVITY, CuotiCategoryActivity.class, "/mine/cuoticategory", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/FeedBackPage", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/mine/feedbackpage", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/GongGaoPage", RouteMeta.build(RouteType.ACTIVITY, GonggaoActivity.class, "/mine/gonggaopage", "mine", null, -1, Integer.MIN_VALUE));
    // The key says IncomePage but the target is MyIncomeActivity; callers reach that class only
    // through this key string.
    atlas.put("/mine/IncomePage", RouteMeta.build(RouteType.ACTIVITY, MyIncomeActivity.class, "/mine/incomepage", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/KefuPage", RouteMeta.build(RouteType.ACTIVITY, KefuActivity.class, "/mine/kefupage", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ModifyMobilePage", RouteMeta.build(RouteType.ACTIVITY, ModifyMobileActivity.class, "/mine/modifymobilepage", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MsgCenterPage", RouteMeta.build(RouteType.ACTIVITY, MsgCenterActivity.class, "/mine/msgcenterpage", "mine", null, -1, Integer.MIN_VALUE));
    // msgType is the only extra here and uses code 3, the same code the main group gives tabId and
    // subTabId.
    atlas.put("/mine/MsgList", RouteMeta.build(RouteType.ACTIVITY, MsgListActivity.class, "/mine/msglist", "mine", new HashMap<String, Integer>() {{put("msgType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MsgSettingPage", RouteMeta.build(RouteType.ACTIVITY, MsgSettingActivity.class, "/mine/msgsettingpage", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MyCollectionPage", RouteMeta.build(RouteType.ACTIVITY, MyCollectionListActivity.class, "/mine/mycollectionpage", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/OrderPage", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/mine/orderpage", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/QuestionPage", RouteMeta.build(RouteType.ACTIVITY, QuestionActivity.class, "/mine/questionpage", "mine", null, -1, Integer.MIN_VALUE));
    // showAccountDestory must be used with exactly this spelling; an extra under any other name
    // would not match this entry's parameter map.
    atlas.put("/mine/SettingPage", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mine/settingpage", "mine", new HashMap<String, Integer>() {{put("showAccountDestory", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/TeamWechatInfoPage", RouteMeta.build(RouteType.ACTIVITY, TeamWechatActivity.class, "/mine/teamwechatinfopage", "mine", null, -1, Integer.MIN_VALUE));
    // UserAgreementActivityDialog and UserAgreementActivity get separate routes, so a caller
    // chooses between the two classes by path alone.
    atlas.put("/mine/UserAgreementDialogPage", RouteMeta.build(RouteType.ACTIVITY, UserAgreementActivityDialog.class, "/mine/useragreementdialogpage", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/UserAgreementPage", RouteMeta.build(RouteType.ACTIVITY, UserAgreementActivity.class, "/mine/useragreementpage", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/VipCenterPage", RouteMeta.build(RouteType.ACTIVITY, VipCenterActivity.class, "/mine/vipcenterpage", "mine", null, -1, Integer.MIN_VALUE));
    // income carries code 11, the same code the share group gives productBean, unlike the code-8
    // names used by most other routes.
    atlas.put("/mine/WithdrawPage", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/mine/withdrawpage", "mine", new HashMap<String, Integer>() {{put("income", 11); }}, -1, Integer.MIN_VALUE));
    // shopId and shopName are both tagged with code 8.
    atlas.put("/mine/WithdrawRecordList", RouteMeta.build(RouteType.ACTIVITY, WithdrawRecordListActivity.class, "/mine/withdrawrecordlist", "mine", new HashMap<String, Integer>() {{put("shopId", 8); put("shopName", 8); }}, -1, Integer.MIN_VALUE));
  }
}
