package com.weltemex.zqks.module.setting.loader;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.business.net.bean.mine.Question;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

import java.util.List;

/**
 * Parses "data" into Question items for deliverQuestions. A missing field gives a null list rather
 * than an empty one.
 */
class QuestionCallback extends StringResultCallback {
    final HomeDataPresenter owner;
    final int page;
    final boolean refresh;

    QuestionCallback(HomeDataPresenter owner,int page,boolean refresh) {
        this.owner = owner;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(String result) {
        List<Question> questions = JSON.parseArray(JSONObject.parseObject(result).getString("data"),Question.class);
        owner.deliverQuestions(true, page, refresh, questions);
    }

    /**
     * On error, the view hears of it only when refresh is set, and receives a null list.
     */
    @Override
    public void onError(int errorCode, String message) {
        if (refresh) {
            owner.deliverQuestions(false, page, refresh, null);
        }
    }
}
