package com.weltemex.zqks.module.find.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.business.net.bean2.article.ArticleBean;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

import java.util.List;

class ArticleResponseCallback extends StringResultCallback {

    final ArticleDataLoader loader;
    final int page;
    final boolean refresh;

    ArticleResponseCallback(ArticleDataLoader loader, int page, boolean refresh) {
        this.loader = loader;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(String response) {
        // Any parse failure is reported as a failed load for the same page, so the UI still ends
        // its refresh.
        try {
            JSONObject root = JSONObject.parseObject(response);
            String data = root.getString("data");
            List list = JSON.parseArray(data, ArticleBean.class);
            loader.deliverArticles(true, page, refresh, list);
        } catch (Exception e) {
            loader.deliverArticles(false, page, refresh, null);
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // Errors reach the UI on a refresh and on a later page, so a failed load-more still ends
        // the list's loading; a page-1 load without refresh fails silently.
        if(refresh || page > 1) {
            loader.deliverArticles(false, page, refresh, null);
        }
    }
}
