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
     * A failure is delivered, with a null list, on a refresh and on a later page. A page-1 load
     * without refresh fails silently.
     */
    @Override
    public void onError(int errorCode, String message) {
        if (refresh || page > 1) {
            owner.deliverQuestions(false, page, refresh, null);
        }
    }
}
