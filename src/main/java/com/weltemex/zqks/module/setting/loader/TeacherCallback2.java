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
     * A failed refresh delivers false and null. A failure without refresh leaves the view unaware.
     */
    @Override
    public void onError(int errorCode, String message) {
        if (refresh) {
            owner.deliverTeachers(false, page, refresh, null);
        }
    }
}
