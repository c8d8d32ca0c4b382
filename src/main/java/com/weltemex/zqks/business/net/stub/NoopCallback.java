/*
 * Implements HttpRequester with an empty body for each of its nine methods, so every call returns
 * at once. No request is made and no passed ResultCallback is invoked. Code handed this object
 * receives no results, errors or start notifications.
 */
package com.weltemex.zqks.business.net.stub;

import com.weltemex.zqks.business.net.http.HttpRequester;
import com.weltemex.zqks.business.net.wrapper.ResultCallback;

import java.util.HashMap;

public class NoopCallback implements HttpRequester {
    @Override
    public void requestWithCode(String serviceType, int code, HashMap entityParams, ResultCallback callback) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(Object result) {

    }

    @Override
    public void onFailure(Object error) {

    }

    @Override
    public void requestWithBody(String serviceType, String body, HashMap entityParams, ResultCallback callback) {

    }

    @Override
    public void requestWithHeaders(String serviceType, String method, HashMap entityParams, HashMap headers, ResultCallback callback) {

    }

    @Override
    public void get(String url, HashMap params, ResultCallback callback) {

    }

    @Override
    public void postWithHeaders(String url, HashMap params, HashMap headers, ResultCallback callback) {

    }

    @Override
    public void post(String url, HashMap params, ResultCallback callback) {

    }
}
