/*
 * Declares request methods by service type, by URL and with extra headers, each taking a
 * ResultCallback, beside three hooks for the start, success and failure of a request; raw HashMaps
 * carry params and headers untyped.
 */
package com.weltemex.zqks.business.net.http;

import com.weltemex.zqks.business.net.wrapper.ResultCallback;

import java.util.HashMap;

/**
 * Requester and its own start/success/failure hooks in one interface.
 */
public interface HttpRequester {

    void requestWithCode(String serviceType, int code, HashMap entityParams, ResultCallback callback);

    void requestWithBody(String serviceType, String body, HashMap entityParams, ResultCallback callback);

    void requestWithHeaders(String serviceType, String method, HashMap entityParams, HashMap headers, ResultCallback callback);

    void get(String url, HashMap params, ResultCallback callback);

    void postWithHeaders(String url, HashMap params, HashMap headers, ResultCallback callback);

    void post(String url, HashMap params, ResultCallback callback);

    void onStart();

    void onSuccess(Object result);

    void onFailure(Object error);
}
