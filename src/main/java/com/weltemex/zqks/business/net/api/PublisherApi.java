/*
 * Sends a single access code to the publisher-save endpoint through BaseApi.send and reports the
 * outcome only through the supplied callback.
 */
package com.weltemex.zqks.business.net.api;

import android.content.Context;

import com.weltemex.zqks.business.net.wrapper.ResultCallback;

import java.util.HashMap;

public class PublisherApi extends BaseApi {

    public PublisherApi(Context mContext) {
        super(mContext);
    }

    public void savePublisher(String accessCode, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("accessCode", accessCode);
        send("goods/tbkuser/savePublisher", params, callback);
    }
}
