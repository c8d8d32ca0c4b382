/*
 * Sends debug messages to Android's error-level log under a fixed tag for each feature area, so
 * each area can be filtered in logcat. Every method checks the same two conditions before logging:
 * the enabled flag and a non-empty message.
 */
package com.weltemex.zqks.business.utils;

import android.text.TextUtils;
import android.util.Log;

import com.weltemex.zqks.business.debug.DebugConfig;

public class DebugLog {

    /**
     * Captured once at class initialization: if DebugConfig.setDebugMode runs after this class is
     * first used, logging keeps the earlier value for the rest of the process.
     */
    public static final boolean enabled = DebugConfig.getDebugMode();

    /**
     * All logX methods share this shape and differ only in the tag; for example, logCpt("x")
     * writes "x" under tag "cpt" when enabled.
     */
    public static void logCpt(String message) {
        if (enabled && isNotEmpty(message)) {
            // Log.e is used for every tag, so these entries appear at error level whatever their
            // content.
            Log.e("cpt", message);
        }
    }

    public static void logProduct(String message) {
        if (enabled && isNotEmpty(message)) {
            Log.e("productLog", message);
        }
    }

    public static void logTaobao(String message) {
        if (enabled && isNotEmpty(message)) {
            Log.e("taobaoLog", message);
        }
    }

    public static void logLogin(String message) {
        if (enabled && isNotEmpty(message)) {
            Log.e("loginLog", message);
        }
    }

    public static void logUrl(String message) {
        if (enabled && isNotEmpty(message)) {
            Log.e("urlLog", message);
        }
    }

    public static void logWeb(String message) {
        if (enabled && isNotEmpty(message)) {
            Log.e("webLog", message);
        }
    }

    public static void logNetRequest(String message) {
        if (enabled && isNotEmpty(message)) {
            Log.e("netRequestLog", message);
        }
    }

    public static void logHeader(String message) {
        if (enabled && isNotEmpty(message)) {
            Log.e("headerLog", message);
        }
    }

    public static void logPush(String message) {
        if (enabled && isNotEmpty(message)) {
            Log.e("pushLog", message);
        }
    }

    public static void logPay(String message) {
        if (enabled && isNotEmpty(message)) {
            Log.e("payLog", message);
        }
    }

    public static void logCommunity(String message) {
        if (enabled && isNotEmpty(message)) {
            Log.e("communityLog", message);
        }
    }

    public static void logIncome(String message) {
        if (enabled && isNotEmpty(message)) {
            Log.e("incomeLog", message);
        }
    }

    public static void logCommon(String message) {
        if (enabled && isNotEmpty(message)) {
            Log.e("commonLog", message);
        }
    }

    public static void logShare(String message) {
        if (enabled && isNotEmpty(message)) {
            Log.e("shareLog", message);
        }
    }

    public static void logVideo(String message) {
        if (enabled && isNotEmpty(message)) {
            Log.e("videoLog", message);
        }
    }


    public static void logWebFragment(String message) {
        if (enabled && isNotEmpty(message)) {
            Log.e("webFragmentLog", message);
        }
    }

    public static void logOrder(String message) {
        if (enabled && isNotEmpty(message)) {
            Log.e("orderLog", message);
        }
    }

    /**
     * TextUtils.isEmpty treats both null and zero-length strings as empty, so both are dropped,
     * while whitespace-only messages still get through.
     */
    private static boolean isNotEmpty(String message) {
        return !TextUtils.isEmpty(message);
    }
}
