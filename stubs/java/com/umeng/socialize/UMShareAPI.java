/* Stand-in for Umeng share (com.umeng.socialize, share-core), not served by any registry: only the
   members this app calls. A service stand-in: no share or sign-in ever succeeds here. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The share and sign-in service. This build has no share service: every share, authorization
 * and profile request answers the listener's onError, saying the platform's app is not installed
 * when it is not, and that the service is missing otherwise.
 */
public class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Nothing reads the config: there is no service to configure. */
    public void setShareConfig(UMShareConfig config) {
    }

    /** Whether the platform's app is installed on this device. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(appPackage(platform), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Answers onError at once, before doShare returns, and never calls onStart, which the library
     * calls when a share begins.
     */
    public void doShare(Activity activity, ShareAction action, UMShareListener listener) {
        if (listener != null) {
            listener.onError(action.platform, failure(activity, action.platform));
        }
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onError(platform, UMAuthListener.ACTION_AUTHORIZE, failure(activity, platform));
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, failure(activity, platform));
        }
    }

    /**
     * Empty, as are release and onSaveInstanceState below; the library's onActivityResult hands a
     * platform app's result back to the waiting listener, and the other two free or save that
     * state.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    private Throwable failure(Activity activity, SHARE_MEDIA platform) {
        if (platform == null) {
            return new Throwable("没有选择分享平台");
        }
        if (!isInstall(activity, platform)) {
            return new Throwable(appName(platform) + "客户端没有安装");
        }
        return new Throwable("此版本不含分享服务");
    }

    private static String appPackage(SHARE_MEDIA platform) {
        switch (platform) {
            case SINA:
                return "com.sina.weibo";
            case QQ:
            case QZONE:
                return "com.tencent.mobileqq";
            default:
                return "com.tencent.mm";
        }
    }

    private static String appName(SHARE_MEDIA platform) {
        switch (platform) {
            case SINA:
                return "微博";
            case QQ:
            case QZONE:
                return "QQ";
            default:
                return "微信";
        }
    }
}
