/*
 * Home and 题库 tab data: two reads without parameters and one read of a paper's content keyed by
 * paperId, all through request.
 */
package com.weltemex.zqks.business.net.api;

import android.content.Context;

import com.weltemex.zqks.business.net.wrapper.ResultCallback;

import java.util.HashMap;

public class HomeApi extends BaseApi {

    public HomeApi(Context context) {
        super(context);
    }

    /**
     * Banners, the ad, hot articles and the entry URLs of the home tab.
     */
    public void requestHomeData(ResultCallback callback) {
        request("home/index", null, callback);
    }

    /**
     * The two paper lists and the ad of the 题库 tab.
     */
    public void getTikuHomeModules(ResultCallback callback) {
        request("tiku/home", null, callback);
    }

    public void getPaperContent(String paperId, ResultCallback callback) {
        HashMap params = new HashMap();
        // paperId is sent as a string.
        params.put("paperId", paperId);
        request("tiku/paper/content", params, callback);
    }
}
