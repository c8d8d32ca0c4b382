/*
 * Parses the response of MinePresenter.loadIncome into an Income and reports it through
 * notifyIncome, which reaches the presenter's income view on the main thread.
 */
package com.weltemex.zqks.module.mine.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.weltemex.zqks.business.net.bean.mine.Income;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

//收益
class IncomeCallback extends StringResultCallback {

    final MinePresenter presenter;

    IncomeCallback(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String obj) {
        // The body is a JSON envelope whose "data" field holds the Income; OrderedField keeps the
        // keys in their received order.
        JSONObject object = JSONObject.parseObject(obj, Feature.OrderedField);
        Income income = JSON.parseObject(object.getString("data"), Income.class,
                Feature.OrderedField);
        presenter.notifyIncome(true, income, "");
    }

    @Override
    public void onError(int code, String error) {
        // A failure reports a null Income with the server's error text, and the numeric code is
        // dropped.
        presenter.notifyIncome(false, null, error);
    }

}
