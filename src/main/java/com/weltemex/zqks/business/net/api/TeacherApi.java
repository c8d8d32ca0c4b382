/*
 * Wraps the teacher endpoints for listing, detail, and the thumb and follow actions. Listing calls
 * turn a caller's 1-based page into the 0-based pageNum the server receives. The four action calls
 * share one map shape of actionType, entityId and entityType. They differ only in actionType and
 * in whether the path ends with action/cancel. All results return through the ResultCallback
 * passed to BaseApi.request.
 */
package com.weltemex.zqks.business.net.api;

import android.content.Context;

import com.weltemex.zqks.business.net.wrapper.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeacherApi extends BaseApi {

    public TeacherApi(Context context) {
        super(context);
    }

    /**
     * Always asks for the first page (pageNum 0) of 4 teachers, with attrs holding the single
     * value isRecommended as a list.
     */
    public void recommendedTeachers(ResultCallback callback) {
        HashMap queryParams = new HashMap();
        queryParams.put("pageNum", 0);
        queryParams.put("pageSize", 4);
        List<String> list = new ArrayList<>();
        list.add("isRecommended");
        queryParams.put("attrs", list);
        request("teachers", queryParams, callback);
    }

    public void todayRecommendedTeachers(ResultCallback callback) {
        request("teachers/todayRecommended", null, callback);
    }

    public void teacherDetail(String teacherId, ResultCallback callback) {
        request("teachers/" + teacherId, null, callback);
    }

    /**
     * page is 1-based, so page 1 sends pageNum 0 and page 3 sends pageNum 2, each with 10 items.
     */
    public void teacherPage(int page, ResultCallback callback) {
        HashMap queryParams = new HashMap();
        queryParams.put("pageNum", page - 1);
        queryParams.put("pageSize", 10);
        List<String> list = new ArrayList<>();
        list.add("isRecommended");
        queryParams.put("attrs", list);
        request("teachers", queryParams, callback);
    }

    /**
     * Applies the same 1-based to 0-based conversion as teacherPage but writes it into the URL, so
     * page 1 yields pageNum=0&pageSize=10.
     */
    public void thumbedTeachers(int page, ResultCallback callback) {
        request("thumbs/teachers?pageNum=" + (page - 1) + "&pageSize=10", null, callback);
    }

    public void thumbTeacher(String teacherId, ResultCallback callback) {
        HashMap queryParams = new HashMap();
        queryParams.put("actionType", 2);
        queryParams.put("entityId", teacherId);
        queryParams.put("entityType", 2);
        request("mine/actions", queryParams, callback);
    }

    /**
     * Sends exactly the map that thumbTeacher sends, and only the path differs.
     */
    public void cancelThumbTeacher(String teacherId, ResultCallback callback) {
        HashMap queryParams = new HashMap();
        queryParams.put("actionType", 2);
        queryParams.put("entityId", teacherId);
        queryParams.put("entityType", 2);
        request("mine/actions/action/cancel", queryParams, callback);
    }

    public void followTeacher(String teacherId, ResultCallback callback) {
        HashMap queryParams = new HashMap();
        queryParams.put("actionType", 3);
        queryParams.put("entityId", teacherId);
        queryParams.put("entityType", 2);
        request("mine/actions", queryParams, callback);
    }

    public void cancelFollowTeacher(String teacherId, ResultCallback callback) {
        HashMap queryParams = new HashMap();
        queryParams.put("actionType", 3);
        queryParams.put("entityId", teacherId);
        queryParams.put("entityType", 2);
        request("mine/actions/action/cancel", queryParams, callback);
    }
}
