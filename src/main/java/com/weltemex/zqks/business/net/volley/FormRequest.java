/*
 * Builds Volley requests for the app's API. FormRequest sends form params, while JsonBodyRequest
 * and MultipartRequest reuse its headers, parsing and delivery and supply their own body. Each
 * answer is decoded to text and handed to VolleyHttpClient.handleResponse, and each failure is
 * turned into a code and message for the LifecycleResultCallback.
 */
package com.weltemex.zqks.business.net.volley;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.weltemex.zqks.business.net.RequestHelper;
import com.weltemex.zqks.business.net.wrapper.LifecycleResultCallback;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Request with form-encoded params. method is a Volley Request.Method: with -1
 * (DEPRECATED_GET_OR_POST) the params go as a POST form, or a GET is sent when there are none.
 * Every request carries the common parameters in the "phead" header.
 */
class FormRequest extends Request<String> {
    final Context context;
    private final HashMap params;
    private final LifecycleResultCallback callback;

    FormRequest(Context context, String url, int method, HashMap params, LifecycleResultCallback callback) {
        this(context, method, url, params, callback);
    }

    /**
     * The error listener passed to Volley is null because deliverError is overridden and reports
     * failures to callback itself.
     */
    FormRequest(Context context, int method, String url, HashMap params, LifecycleResultCallback callback) {
        super(method, url, null);
        this.context = context;
        this.params = params;
        this.callback = callback;
        // Answers are never served from Volley's cache: requests to one URL differ by their body.
        setShouldCache(false);
    }

    @Override
    public Map<String, String> getHeaders() {
        // A fresh map on every call, so subclasses can add their own headers to what this returns.
        Map<String, String> headers = new HashMap<>();
        headers.put("phead", RequestHelper.getPhead(context));
        return headers;
    }

    /**
     * Values are sent as their text, e.g. 20 as "20". Null values are left out.
     */
    @Override
    protected Map<String, String> getParams() {
        if (params == null) {
            // No params means no form, and Volley then sends no body.
            return null;
        }
        Map<String, String> form = new HashMap<>();
        for (Object key : params.keySet()) {
            Object value = params.get(key);
            if (value != null) {
                // Keys are turned to text as well, so a non-string key like 1 becomes "1".
                form.put(String.valueOf(key), String.valueOf(value));
            }
        }
        return form;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String text;
        try {
            // The charset comes from the Content-Type header, or UTF-8 when the header names none;
            // the catch falls back to the platform default.
            text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            text = new String(response.data);
        }
        // Cache headers are parsed, though setShouldCache(false) keeps the answer from being
        // stored.
        return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
    }

    /**
     * The body goes through VolleyHttpClient.handleResponse like an asset answer: code 200 to
     * onSuccess, any other code to onError.
     */
    @Override
    protected void deliverResponse(String response) {
        new VolleyHttpClient(context).handleResponse(context, callback, response);
    }

    /**
     * An HTTP error gives its status code (401 logs the user out) and the msg of its body; a
     * failure without an answer (no connection, timeout) gives -1.
     */
    @Override
    public void deliverError(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        if (response != null) {
            // This text is kept when the body is not JSON or has no msg field.
            String msg = "服务器错误";
            try {
                msg = new JSONObject(new String(response.data, "UTF-8")).optString("msg", msg);
            } catch (Exception e) {
                // not an envelope
            }
            callback.onError(response.statusCode, msg);
        } else {
            callback.onError(-1, "网络连接失败");
        }
    }
}
