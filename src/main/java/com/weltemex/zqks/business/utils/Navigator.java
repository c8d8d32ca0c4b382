/*
 * Wraps ARouter navigation from URI strings or route paths. navigate and navigateWithCallback feed
 * navigateWithBundle, which ignores empty actions, passes the optional bundle and callback, and
 * catches routing failures, showing them as a main-thread toast only in debug mode. navigateByPath
 * has no such guard, and navigateWithLogin sends signed-out users to the login page.
 */
package com.weltemex.zqks.business.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.business.account.AccountManager;
import com.weltemex.zqks.business.debug.DebugConfig;

public class Navigator {

    public static void navigate(String action, Context context) {
        navigateWithBundle(action, null, context, null);
    }

    public static void navigateWithCallback(String action, Context context,
                                            NavigationCallback callback) {
        navigateWithBundle(action, null, context, callback);
    }

    public static void navigateWithBundle(String action, Bundle params, Context context,
                                          NavigationCallback callback) {
        if (DebugConfig.getDebugMode()) {
            Log.e("navigation", "action：" + action);
        }
        if (TextUtils.isEmpty(action)) {
            return;
        }
        try {
            if (params == null) {
                // navigation receives a null Context, so the context argument is used only for the
                // debug error toast.
                ARouter.getInstance().build(Uri.parse(action)).navigation(null, callback);
            } else {
                ARouter.getInstance().build(Uri.parse(action)).with(params).navigation(null, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (DebugConfig.getDebugMode()) {
                ThreadUtils.runOnMainThread(new ErrorToast(context, action, e));
            }
        }
    }

    // 按路由 path 跳转
    public static void navigateByPath(String path) {
        if (DebugConfig.getDebugMode()) {
            Log.e("navigation", "path：" + path);
        }
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Unlike in navigateWithBundle, exceptions from ARouter here reach the caller.
        ARouter.getInstance().build(path).navigation();
    }

    // 未登录时先跳转登录页，并带上目标地址
    public static void navigateWithLogin(String target, Context context) {
        if (TextUtils.isEmpty(target) || context == null)
            return;
        if (!AccountManager.getInstance().getAccountService().isLoggedIn(context)) {
            // The target is URI-encoded so that its own query characters travel inside the single
            // targetUri parameter; for example, "a?b=1" becomes "a%3Fb%3D1".
            ARouter.getInstance().build(Uri.parse("zqks://com.weltemex/account/LoginPage?targetUri=" + Uri.encode(target))).navigation();
            return;
        }
        // target is a link (zqks://...) as carried by targetUri, or a route path
        ARouter.getInstance().build(Uri.parse(target)).navigation();
    }

}
