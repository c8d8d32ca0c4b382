/*
 * Shared base of the Api classes. Each instance holds a Context and its own VolleyHttpClient, and
 * subclasses call one of three helpers that pass a relative path, parameters and callback on to
 * that client.
 */
package com.weltemex.zqks.business.net.api;

import android.content.Context;

import com.android.volley.Request;
import com.weltemex.zqks.business.net.volley.VolleyHttpClient;
import com.weltemex.zqks.business.net.wrapper.ResultCallback;

import java.util.HashMap;

/**
 * Base of the Api classes. Paths are relative to the base URL, without a leading "/".
 */
public abstract class BaseApi {
    protected Context context;
    /**
     * One client per Api instance, created in the constructor; subclasses reach it through the
     * helpers below.
     */
    protected HttpRequester httpRequester;

    public BaseApi(Context context) {
        this.context = context;
        this.httpRequester = new VolleyHttpClient(context);
    }

    /**
     * Form request with the default method: GET when params is null, a POST form otherwise.
     */
    protected void request(String path, HashMap params, ResultCallback callback) {
        // Leaves the choice of method to the client.
        httpRequester.requestDefault(path, params, callback);
    }

    /**
     * Always a POST form, for calls that change something on the server.
     */
    protected void send(String path, HashMap params, ResultCallback callback) {
        // Request.Method.POST is Volley's method constant, given explicitly here instead of being
        // left to the client.
        httpRequester.request(path, Request.Method.POST, params, callback);
    }

    /**
     * Multipart POST of one file, sent as the part named "file".
     */
    protected void upload(String path, String fileName, ResultCallback callback) {
        // params is passed as null, so no form fields go with the file.
        httpRequester.upload(path, fileName, null, callback);
    }
}
