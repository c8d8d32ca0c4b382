/*
 * Sends a JSON body with caller headers and reuses FormRequest's phead, parsing and delivery; the
 * JSON is turned into text once, in the constructor.
 */
package com.weltemex.zqks.business.net.volley;

import android.content.Context;

import com.weltemex.zqks.business.net.wrapper.LifecycleResultCallback;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the params as one JSON object body (a POST), or a plain GET when there is none, with the
 * caller's headers added to phead.
 */
class JsonBodyRequest extends FormRequest {
    private final String body;
    private final HashMap extraHeaders;

    JsonBodyRequest(Context context, String url, JSONObject json, HashMap headers, LifecycleResultCallback callback) {
        // Params are null, so FormRequest.getParams contributes nothing and getBody below alone
        // decides the body.
        super(context, json == null ? Method.GET : Method.POST, url, null, callback);
        this.body = json == null ? null : json.toString();
        this.extraHeaders = headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        if (extraHeaders != null) {
            for (Object key : extraHeaders.keySet()) {
                // Put after phead, so a caller header named phead replaces it; a null value is
                // sent as the text "null".
                headers.put(String.valueOf(key), String.valueOf(extraHeaders.get(key)));
            }
        }
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        if (body == null) {
            return null;
        }
        try {
            // UTF-8 to match the charset named in getBodyContentType.
            return body.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return body.getBytes();
        }
    }
}
