/*
 * Parses the response of MinePresenter.loadQuestion into a Question and reports it through
 * notifyResult, which reaches loadingView on the main thread.
 */
package com.weltemex.zqks.module.mine.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.weltemex.zqks.business.net.bean.mine.Question;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

//问答
class QuestionCallback extends StringResultCallback {

    final MinePresenter presenter;

    QuestionCallback(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String obj) {
        // The Question lives under the envelope's "data" key; both parses use OrderedField to keep
        // the field order.
        JSONObject object = JSONObject.parseObject(obj, Feature.OrderedField);
        Question question = JSON.parseObject(object.getString("data"), Question.class,
                Feature.OrderedField);
        presenter.notifyResult(true, question, "");
    }

    @Override
    public void onError(int code, String error) {
        // Failure reports a null Question and the error text, and the code is dropped.
        presenter.notifyResult(false, null, error);
    }

}
