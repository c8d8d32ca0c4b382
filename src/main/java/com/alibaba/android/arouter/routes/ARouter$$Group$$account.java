/*
 * Registers the five Activity routes of the "account" group into the router's path table when
 * loadInto is called with that table. Each entry keys the mixed-case path to a RouteMeta built
 * from the route type, the target class, the same path in lowercase, the group name, a map of
 * extra names to integer type codes, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weltemex.zqks.account.activity.InputInviteCodeActivity;
import com.weltemex.zqks.account.activity.InputMobileActivity;
import com.weltemex.zqks.account.activity.InputVerifyCodeActivity;
import com.weltemex.zqks.account.activity.LoginActivity;
import com.weltemex.zqks.account.activity.RegisterActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$account implements IRouteGroup {
  /**
   * Each put replaces any entry already stored under the same key, so calling this twice leaves
   * the table with the same content.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/account/InputInviteCodePage", RouteMeta.build(RouteType.ACTIVITY, InputInviteCodeActivity.class, "/account/inputinvitecodepage", "account", new HashMap<String, Integer>() {{put("targetUri", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/account/InputMobilePage", RouteMeta.build(RouteType.ACTIVITY, InputMobileActivity.class, "/account/inputmobilepage", "account", new HashMap<String, Integer>() {{put("invitePhone", 8); put("targetUri", 8); }}, -1, Integer.MIN_VALUE));
    // This is the largest parameter map in the group; isRegister is the only key tagged 0, and the
    // other three share code 8 with targetUri.
    atlas.put("/account/InputVerifyCodePage", RouteMeta.build(RouteType.ACTIVITY, InputVerifyCodeActivity.class, "/account/inputverifycodepage", "account", new HashMap<String, Integer>() {{put("invitePhone", 8); put("isRegister", 0); put("phoneNumber", 8); put("targetUri", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/account/LoginPage", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/account/loginpage", "account", new HashMap<String, Integer>() {{put("targetUri", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/account/RegisterPage", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/account/registerpage", "account", new HashMap<String, Integer>() {{put("targetUri", 8); }}, -1, Integer.MIN_VALUE));
  }
}
