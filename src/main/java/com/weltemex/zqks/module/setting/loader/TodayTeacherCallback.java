/*
 * Network callback that turns the response's data array into at most one TodayRecommendTeacher and
 * passes it to HomeDataPresenter.deliverTeacher.
 */
package com.weltemex.zqks.module.setting.loader;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.net.bean.home.TodayRecommendTeacher;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

import java.util.List;

class TodayTeacherCallback extends StringResultCallback {

    final HomeDataPresenter owner;
    final boolean refresh;

    TodayTeacherCallback(HomeDataPresenter owner, boolean refresh) {
        this.owner = owner;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(String response) {
        JSONObject obj = JSONObject.parseObject(response);
        String dataJson = obj.getString("data");
        List<TodayRecommendTeacher> list = JSON.parseArray(dataJson, TodayRecommendTeacher.class);

        // Only the first element is kept: a list of three teachers delivers index 0, and an empty
        // list still reports success with a null teacher.
        if(ListUtils.isNotEmpty(list)){
            owner.deliverTeacher(true, list.get(0), "");
        }else{
            owner.deliverTeacher(true, null, "");
        }
    }

    @Override
    public void onError(int code, String msg) {
        // A failure reaches the presenter, with its message, only on a refresh; otherwise it is
        // dropped.
        if(refresh) {
            owner.deliverTeacher(false, null, msg);
        }
    }
}
