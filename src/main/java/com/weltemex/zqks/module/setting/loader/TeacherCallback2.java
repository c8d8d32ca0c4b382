package com.weltemex.zqks.module.setting.loader;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.business.net.bean.home.TeacherBean;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

import java.util.List;

/**
 * Parses "data" as TeacherBean and delivers through deliverTeachers, using the page and refresh
 * captured at construction.
 */
class TeacherCallback2 extends StringResultCallback {
    final HomeDataPresenter owner;
    final int page;
    final boolean refresh;

    TeacherCallback2(HomeDataPresenter owner,int page,boolean refresh) {
        this.owner = owner;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(String result) {
        List<TeacherBean> teachers = JSON.parseArray(JSONObject.parseObject(result).getString("data"),TeacherBean.class);
        owner.deliverTeachers(true, page, refresh, teachers);
    }

    /**
     * A failure is delivered, with a null list, on a refresh and on a later page. A page-1 load
     * without refresh fails silently.
     */
    @Override
    public void onError(int errorCode, String message) {
        if (refresh || page > 1) {
            owner.deliverTeachers(false, page, refresh, null);
        }
    }
}
