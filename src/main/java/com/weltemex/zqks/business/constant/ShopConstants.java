/*
 * Maps shop data to display text. An order's numeric status becomes a label, and a list of product
 * URLs becomes the name of the platform they belong to, found by plain substring matching on each
 * URL.
 */
package com.weltemex.zqks.business.constant;

import android.text.TextUtils;

/**
 * 商城相关常量：订单状态和商品所属平台
 */
public class ShopConstants {

    /**
     * Label of an order status, the same names as the order list tabs; "" for any other status.
     */
    public static String getOrderStatusText(int tkStatus) {
        // Only 12, 3 and 13 have labels; every other code yields an empty string, never null.
        switch (tkStatus) {
            case 12:
                return "已付款";
            case 3:
                return "已结算";
            case 13:
                return "已失效";
            default:
                return "";
        }
    }

    /**
     * Name of the shop platform that the first recognised URL points at, tried in the given order;
     * "" when none is recognised. For example "https://detail.tmall.com/item.htm?id=1" gives "天猫".
     */
    public static String resolvePlatformNameWithFallback(String... urls) {
        // With no arguments, the varargs array is empty and the method returns "". A null or empty
        // URL gives "" from resolvePlatformName, so the loop moves on and a later URL can still
        // match.
        for (String url : urls) {
            String name = resolvePlatformName(url);
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        return "";
    }

    private static String resolvePlatformName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // tmall is checked before taobao, because tmall links may also name taobao.
        if (url.contains("tmall.com")) {
            return "天猫";
        }
        if (url.contains("taobao.com")) {
            return "淘宝";
        }
        if (url.contains("jd.com")) {
            return "京东";
        }
        // Either host counts as the same platform.
        if (url.contains("yangkeduo.com") || url.contains("pinduoduo.com")) {
            return "拼多多";
        }
        return "";
    }
}
