/*
 * Turns a category response into a list of CategoryBean and passes it to the loader. The list is
 * parsed from the JSON body's "data" field, and the loader is told the result succeeded. Failure
 * is reported only for first loads.
 */
package com.weltemex.zqks.module.find.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.business.net.bean.category.CategoryBean;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

import java.util.List;

class CategoryResponseCallback extends StringResultCallback {

    final ArticleDataLoader loader;
    final boolean refresh;

    CategoryResponseCallback(ArticleDataLoader loader, boolean firstLoad) {
        this.loader = loader;
        this.refresh = firstLoad;
    }

    @Override
    public void onSuccess(String content) {
        // The parse runs without a try block here, so a malformed body never reaches
        // deliverCategories as a failure.
        JSONObject root = JSONObject.parseObject(content);
        String data = root.getString("data");
        List list = JSON.parseArray(data, CategoryBean.class);
        loader.deliverCategories(true, refresh, list);
    }

    @Override
    public void onError(final int errCode, String errMsg) {
        // Only a first load reports a network error. A retry with firstLoad false produces no
        // callback at all.
        if(refresh) {
            loader.deliverCategories(false, refresh, null);
        }
    }
}
