package com.weltemex.zqks.module.setting.loader;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.business.net.bean.home.CourseBean;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

import java.util.List;

/**
 * Parses the "data" array of a collected-course response and passes the list on without checking
 * whether it is empty.
 */
class CourseCallback2 extends StringResultCallback {

    final ContentPresenter owner;
    final int page;
    final boolean refresh;

    CourseCallback2(ContentPresenter owner, int page, boolean refresh) {
        this.owner = owner;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(String response) {
        JSONObject obj = JSONObject.parseObject(response);
        String dataJson = obj.getString("data");
        List<CourseBean> list = JSON.parseArray(dataJson, CourseBean.class);

        owner.deliverCourses(true, page, refresh, list);
    }

    @Override
    public void onError(int code, String msg) {
        // A failure is reported on a refresh and on a later page, so a failed load-more still
        // ends the view's loading. A page-1 load without refresh fails silently.
        if(refresh || page > 1) {
            owner.deliverCourses(false, page, refresh, null);
        }
    }
}
