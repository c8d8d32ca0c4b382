/*
 * Sends app requests through a Volley queue, or answers them from bundled assets. get,
 * getWithSuffix, request and post strip any query string from the path and look the rest up in
 * ResourceIndex.resourceMap. A hit hands the asset name to a task run on a worker thread; a miss
 * builds a Volley request and queues it. Both routes wrap the caller's callback in
 * LifecycleResultCallback, so the listener sees one interface either way. setTag marks later
 * requests so cancel() can drop them, and cancel() also clears the queue and context, after which
 * queued asset tasks do nothing.
 */
package com.weltemex.zqks.business.net.volley;

import android.content.Context;

import com.android.internal.http.multipart.FilePart;
import com.android.internal.http.multipart.Part;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.constant.AppConfig;
import com.weltemex.zqks.business.debug.DebugConfig;
import com.weltemex.zqks.business.net.RequestHelper;
import com.weltemex.zqks.business.net.api.HttpRequester;
import com.weltemex.zqks.business.net.wrapper.LifecycleResultCallback;
import com.weltemex.zqks.business.net.wrapper.ResultCallback;
import com.weltemex.zqks.resource.ResourceIndex;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VolleyHttpClient implements HttpRequester {
    /**
     * Set to null by cancel(). The enqueue methods call add() on it without a check, so no request
     * may be sent after cancel().
     */
    public RequestQueue requestQueue;
    /**
     * Application context, never the caller's own context. The asset tasks read it and skip their
     * work once cancel() has set it to null.
     */
    public Context context;
    /**
     * Attached to each request sent with isShouldTagged true, and passed to cancelAll by cancel().
     */
    public Object tag;

    public VolleyHttpClient(Context context) {
        this.context = context.getApplicationContext();
        this.requestQueue = RequestQueueProvider.getDefaultQueue(this.context);
    }

    /**
     * With isCachedRequest true this uses the default queue, as the one-argument constructor does.
     * With false it passes the context as given, not its application context, to getContextQueue.
     */
    public VolleyHttpClient(Context context, boolean isCachedRequest) {
        this.context = context.getApplicationContext();
        if (isCachedRequest) {
            this.requestQueue = RequestQueueProvider.getDefaultQueue(this.context);
        } else {
            this.requestQueue = RequestQueueProvider.getContextQueue(context);
        }
    }

    @Override
    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public void cancel() {
        // Tagged requests are cancelled before the queue is dropped, because cancelRequests does
        // nothing once requestQueue is null.
        if (this.tag != null) {
            cancelRequests(this.tag);
        }
        this.requestQueue = null;
        this.context = null;
    }

    @Override
    public void cancelRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    @Override
    public void get(String path, HashMap params, HashMap headers, ResultCallback callback) {
        String url = RequestHelper.getBaseUrl(DebugConfig.getDebugMode()) + path;

        // The lookup key is the path up to '?', so "user/info?id=3" gives "user/info". A '?' at
        // index 0 is not stripped, and the whole path is then the key.
        String filterUrl = path;
        int fIndex = path.indexOf("?");
        if (fIndex > 0) {
            filterUrl = path.substring(0, fIndex);
        }
        // Paths with a bundled resource are answered locally instead of over the network
        if (ResourceIndex.resourceMap.containsKey(filterUrl)) {
            // The asset task gets neither params nor headers, so the same asset answers every
            // query on that path.
            String assetName = ResourceIndex.resourceMap.get(filterUrl);
            ThreadUtils.runOnWorkThread(new CachedGetTask(this, callback, assetName));
        } else {
            enqueueGet(url, true, params, headers, callback);
        }
    }

    @Override
    public void getWithSuffix(String host, String path, HashMap params, HashMap headers, ResultCallback callback) {
        String filterPath = path;
        int index = path.indexOf("?");
        if (index > 0) {
            filterPath = path.substring(0, index);
        }
        if (ResourceIndex.resourceMap.containsKey(filterPath)) {
            String asset = ResourceIndex.resourceMap.get(filterPath);
            ThreadUtils.runOnWorkThread(new CachedPathTask(this, callback, asset));
        } else {
            enqueueGet(host + path, true, params, headers, callback);
        }
    }

    private void enqueueGet(String url, boolean isShouldTagged, HashMap params, HashMap headers, ResultCallback callback) {
        JSONObject jsonObject = null;
        // Params become a JSON object for the request. With null params the request gets a null
        // object.
        if (params != null) {
            jsonObject = new JSONObject(params);
        }
        // onStart is sent before the request is built and queued. The asset path never sends it.
        if (callback != null) {
            callback.onStart();
        }
        JsonBodyRequest request = new JsonBodyRequest(this.context, url, jsonObject, headers,
                new LifecycleResultCallback<String>(this.context, callback));
        if (isShouldTagged && this.tag != null) {
            request.setTag(tag);
        }
        requestQueue.add(request);
    }

    @Override
    public void requestDefault(String path, HashMap params, ResultCallback callback) {
        // -1 is the method used when the caller gives none.
        request(path, Request.Method.DEPRECATED_GET_OR_POST, params, callback);
    }

    /**
     * Works like get(), but a miss sends a FormRequest with the given method, and a hit runs
     * CachedPagedTask, whose run() matches the other asset tasks.
     */
    @Override
    public void request(String path, int method, HashMap params, ResultCallback callback) {
        String url = RequestHelper.getBaseUrl(DebugConfig.getDebugMode()) + path;

        int fIndex = path.indexOf("?");
        String filterPath = path;
        if (fIndex > 0) {
            filterPath = path.substring(0, fIndex);
        }
        if (ResourceIndex.resourceMap.containsKey(filterPath)) {
            String assetName = ResourceIndex.resourceMap.get(filterPath);
            ThreadUtils.runOnWorkThread(new CachedPagedTask(this, callback, assetName));
        } else {
            enqueueRequest(url, method, true, params, callback);
        }
    }

    private void requestCached(String url, boolean isShouldTagged, HashMap params, ResultCallback callback) {
        enqueueRequest(url, Request.Method.DEPRECATED_GET_OR_POST, isShouldTagged, params, callback);
    }

    private void enqueueRequest(String url, int method, boolean isShouldTagged, HashMap params, ResultCallback callback) {
        if (callback != null) {
            callback.onStart();
        }
        // Uses a different FormRequest constructor than enqueuePost. Note the argument order:
        // method comes before url here.
        FormRequest request = new FormRequest(this.context, method, url, params,
                new LifecycleResultCallback<String>(this.context, callback));
        if (isShouldTagged && this.tag != null) {
            request.setTag(tag);
        }
        requestQueue.add(request);
    }

    /**
     * Uses the same asset lookup as get(). A hit runs CachedPostTask; a miss goes to enqueuePost
     * with the full base URL.
     */
    @Override
    public void post(String path, HashMap params, ResultCallback callback) {
        String url = RequestHelper.getBaseUrl(DebugConfig.getDebugMode()) + path;

        int fIndex = path.indexOf("?");
        String filterPath = path;
        if (fIndex > 0) {
            filterPath = path.substring(0, fIndex);
        }
        if (ResourceIndex.resourceMap.containsKey(filterPath)) {
            String assetName = ResourceIndex.resourceMap.get(filterPath);
            ThreadUtils.runOnWorkThread(new CachedPostTask(this, callback, assetName));
        } else {
            enqueuePost(url, true, params, callback);
        }
    }

    private void enqueuePost(String url, boolean isShouldTagged, HashMap params, ResultCallback callback) {
        if (callback != null) {
            callback.onStart();
        }
        FormRequest request = new FormRequest(this.context, url, Request.Method.GET, params,
                new LifecycleResultCallback<String>(this.context, callback));
        if (isShouldTagged && this.tag != null) {
            request.setTag(tag);
        }
        requestQueue.add(request);
    }

    /**
     * Only code 200 counts as success, and onSuccess gets the raw text. A missing "code" reads as
     * 0 and goes to onError. Text that is not JSON goes to onError with code 0.
     */
    protected void handleResponse(Context context, LifecycleResultCallback callback, String responseStr) {
        try {
            // Text that does not parse as a JSON object throws here, and the catch below handles
            // it.
            JSONObject json = new JSONObject(responseStr);
            // In debug mode the whole JSON is shown as a toast for every response, success or not.
            if (AppConfig.isDebugMode) {
                ToastUtils.showToast(context, json.toString());
            }
            com.orhanobut.logger.Logger.json(json.toString());
            // optInt also converts a numeric string, so {"code":"200"} succeeds. A non-numeric
            // code reads as 0.
            int resultCode = json.optInt("code");
            if (resultCode == 200) {
                callback.onSuccess(responseStr);
            } else {
                // optString returns an empty string when msg is absent.
                String msg = json.optString("msg");
                if (msg == null) msg = "";
                callback.onError(resultCode, msg);
            }
        } catch (JSONException jsonEx) {
            jsonEx.printStackTrace();
            callback.onError(0, jsonEx.toString());
        }
    }

    @Override
    public void upload(String path, String fileName, HashMap params, ResultCallback callback) {
        uploadFile(fileName, true, RequestHelper.getBaseUrl(DebugConfig.getDebugMode()) + path, params, callback);
    }

    /**
     * A missing file is only logged. The parts array is then empty, and the request is still
     * queued with just the extras. The file is sent under the form name "file".
     */
    public void uploadFile(String fileName, boolean isShouldTagged, String postUrl, HashMap extras, ResultCallback callback) {
        List<Part> parts = new ArrayList<>();
        try {
            Part filePart = new FilePart("file", new File(fileName));
            parts.add(filePart);
        } catch (FileNotFoundException fex) {
            fex.printStackTrace();
        }
        if (callback != null) {
            callback.onStart();
        }
        Part[] partArray = parts.toArray(new Part[parts.size()]);
        MultipartRequest multipartRequest = new MultipartRequest(this.context, postUrl, partArray, extras,
                new LifecycleResultCallback(this.context, callback));
        if (isShouldTagged && this.tag != null) {
            multipartRequest.setTag(tag);
        }
        this.requestQueue.add(multipartRequest);
    }
}
