/*
 * Version check: a single read with no parameters that asks the server whether a newer build
 * exists; the callback gets the answer.
 */
package com.weltemex.zqks.business.net.api;

import android.content.Context;

import com.weltemex.zqks.business.net.wrapper.ResultCallback;

public class VersionApi extends BaseApi {

    public VersionApi(Context context) {
        super(context);
    }

    /**
     * Sends no parameters: the server compares the version code and channel of the phead header.
     */
    public void checkUpdate(ResultCallback callback) {
        // Passes null params, so the server sees only the phead header.
        request("app/version/check", null, callback);
    }
}
