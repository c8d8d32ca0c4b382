/*
 * Contract between the Api classes and the HTTP client; BaseApi uses only requestDefault, request
 * and upload.
 */
package com.weltemex.zqks.business.net.api;

import com.weltemex.zqks.business.net.wrapper.ResultCallback;

import java.util.HashMap;

/**
 * The requests an Api class can make. Paths are relative to the base URL from RequestHelper,
 * except in getWithSuffix, where the caller gives the host.
 */
public interface HttpRequester {

    void setTag(Object tag);

    /**
     * Cancels without a tag, while cancelRequests limits cancellation to requests with the given
     * tag.
     */
    void cancel();

    void cancelRequests(Object tag);

    void get(String path, HashMap params, HashMap headers, ResultCallback callback);

    void getWithSuffix(String host, String path, HashMap params, HashMap headers, ResultCallback callback);

    void requestDefault(String path, HashMap params, ResultCallback callback);

    /**
     * method is a Volley Request.Method constant; BaseApi.send passes POST.
     */
    void request(String path, int method, HashMap params, ResultCallback callback);

    void post(String path, HashMap params, ResultCallback callback);

    void upload(String path, String fileName, HashMap params, ResultCallback callback);
}
