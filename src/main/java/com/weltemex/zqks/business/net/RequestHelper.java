/*
 * Gives the server base URL and builds the common parameter object sent as the phead header.
 * getBaseUrl prefers a system property over the two URLs built into the app. getParamsJson reads
 * the token from AppDataManager, the build constants, the channel and the Android ID each time it
 * is called, so a token stored after login appears in the next phead.
 */
package com.weltemex.zqks.business.net;

import android.content.Context;
import android.provider.Settings;

import com.weltemex.zqks.business.BuildConfig;
import com.weltemex.zqks.business.channel.ChannelUtil;
import com.weltemex.zqks.business.utils.AppDataManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base URL of the API server and the common parameters ("phead") every request carries.
 */
public class RequestHelper {

    /**
     * The system property "zqks.baseUrl", when set, points the app at another server. It must end
     * with "/", like the built-in URLs.
     */
    public static String getBaseUrl(boolean debug) {
        String baseUrl = System.getProperty("zqks.baseUrl");
        // An empty property counts as unset. The choice then falls to debug: true picks
        // SERVER_URL_ALT and false picks SERVER_URL.
        if (baseUrl != null && !baseUrl.isEmpty()) {
            return baseUrl;
        }
        return debug ? BuildConfig.SERVER_URL_ALT : BuildConfig.SERVER_URL;
    }

    /**
     * The common parameters: the stored login token ("" when logged out), app, product, version,
     * channel and device.
     */
    public static JSONObject getParamsJson(Context context) {
        JSONObject json = new JSONObject();
        // One try covers all the puts: if one throws, the later keys are skipped and the object
        // keeps only those put before it.
        try {
            json.put("token", AppDataManager.getInstance(context).getString("account_token", ""));
            json.put("appId", BuildConfig.APP_ID);
            json.put("platform", BuildConfig.PLATFORM);
            json.put("productId", BuildConfig.PRODUCT_ID);
            json.put("productCode", BuildConfig.PRODUCT_CODE);
            json.put("versionName", BuildConfig.VERSION_NAME);
            json.put("versionCode", BuildConfig.VERSION_CODE);
            json.put("channel", ChannelUtil.getChannel(context));
            // Read through the content resolver on each call. org.json's put removes the key for a
            // null value, so a null id leaves no deviceId field.
            json.put("deviceId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * getParamsJson as text, the value of the "phead" header.
     */
    public static String getPhead(Context context) {
        // Built fresh on each call, so it reflects the current token and channel.
        return getParamsJson(context).toString();
    }
}
