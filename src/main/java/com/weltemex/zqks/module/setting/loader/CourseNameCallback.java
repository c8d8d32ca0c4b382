package com.weltemex.zqks.module.setting.loader;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.business.net.bean.home.CourseBean;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

import java.util.List;

/**
 * Parses course results for a relation key from "data". Delivery uses the same deliverCourses path
 * as the other course loads.
 */
class CourseNameCallback extends StringResultCallback {
    final HomeDataPresenter owner;
    final int page;
    final boolean refresh;

    CourseNameCallback(HomeDataPresenter owner,int page,boolean refresh) {
        this.owner = owner;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(String result) {
        List<CourseBean> courses = JSON.parseArray(JSONObject.parseObject(result).getString("data"),CourseBean.class);
        owner.deliverCourses(true, page, refresh, courses);
    }

    /**
     * A failure is delivered, with a null list, on a refresh and on a later page. A page-1 load
     * without refresh fails silently.
     */
    @Override
    public void onError(int errorCode, String message) {
        if (refresh || page > 1) {
            owner.deliverCourses(false, page, refresh, null);
        }
    }
}
