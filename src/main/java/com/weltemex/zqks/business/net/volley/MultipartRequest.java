/*
 * Uploads files as a multipart POST. Part.sendParts writes the body between fixed boundaries,
 * while phead, parsing and delivery come from FormRequest.
 */
package com.weltemex.zqks.business.net.volley;

import android.content.Context;

import com.android.internal.http.multipart.Part;
import com.weltemex.zqks.business.net.wrapper.LifecycleResultCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * POSTs the parts as a multipart/form-data body. extras, when given, are added to the headers.
 */
class MultipartRequest extends FormRequest {
    /**
     * The same boundary must appear in the Content-Type header and in the body, so both read this
     * one constant.
     */
    private static final String BOUNDARY = "----zqksFormBoundary7MA4YWxkTrZu0gW";

    private final Part[] parts;
    private final HashMap extras;

    MultipartRequest(Context context, String url, Part[] parts, HashMap extras, LifecycleResultCallback callback) {
        super(context, Method.POST, url, null, callback);
        this.parts = parts;
        this.extras = extras;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        if (extras != null) {
            for (Object key : extras.keySet()) {
                // Put after phead, so an extra named phead replaces it; null values are sent as
                // "null".
                headers.put(String.valueOf(key), String.valueOf(extras.get(key)));
            }
        }
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    @Override
    public byte[] getBody() {
        // The whole body, files included, is built in memory each time Volley asks for it.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            Part.sendParts(out, parts, BOUNDARY.getBytes("US-ASCII"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }
}
