/*
 * Static app-wide settings: a mutable debug flag that any code can change at runtime, and constant
 * app ids and keys for the WeChat and QQ platforms.
 */
package com.weltemex.zqks.business.constant;

/**
 * 应用配置：调试开关和第三方平台的 key
 */
public class AppConfig {

    /**
     * When true, every API response body is shown as a toast (VolleyHttpClient).
     */
    public static boolean isDebugMode = false;

    // 微信开放平台
    public static final String wechatAppId = "YOUR_WECHAT_APP_ID";
    public static final String wechatAppSecret = "YOUR_WECHAT_APP_SECRET";

    // QQ 互联
    public static final String tencentAppId = "YOUR_TENCENT_APP_ID";
    public static final String tencentAppKey = "YOUR_TENCENT_APP_KEY";
}
