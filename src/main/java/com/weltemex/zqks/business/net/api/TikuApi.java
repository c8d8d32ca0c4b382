/*
 * 题库 paper list: one paged read filtered by classId, with pageSize fixed at 20.
 */
package com.weltemex.zqks.business.net.api;

import android.content.Context;

import com.weltemex.zqks.business.net.wrapper.ResultCallback;

import java.util.HashMap;

public class TikuApi extends BaseApi {

    public TikuApi(Context context) {
        super(context);
    }

    /**
     * Papers of one class, e.g. classId 2 金融市场基础知识. page starts at 1.
     */
    public void getPaperList(int page, int classId, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        // classId is an int, unlike the string categoryId of the article list.
        params.put("classId", classId);
        request("tiku/paper/list", params, callback);
    }
}
