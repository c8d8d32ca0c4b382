/*
 * Course list endpoints, each a paged read through request with pageSize fixed at 20. They differ
 * only in path, and getCoursesByRelation also sends a key.
 */
package com.weltemex.zqks.business.net.api;

import android.content.Context;

import com.weltemex.zqks.business.net.wrapper.ResultCallback;

import java.util.HashMap;

public class CourseApi extends BaseApi {

    public CourseApi(Context context) {
        super(context);
    }

    public void getThumbedCourses(int page, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        request("course/thumbed", params, callback);
    }

    public void getCollectedCourses(int page, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        request("course/collected", params, callback);
    }

    public void getCoursesByRelation(int page, String key, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        // key is passed through unchanged, beside pageNo and pageSize.
        params.put("key", key);
        request("course/relation", params, callback);
    }

    public void getCoursePage(int page, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        request("course/page", params, callback);
    }
}
