/*
 * Article endpoints. Paged lists, categories and search are read through request, while thumb-up,
 * collect and their cancels go through send as POSTs carrying the article id. Every paged call
 * sends pageNo as given, with pageSize fixed at 20.
 */
package com.weltemex.zqks.business.net.api;

import android.content.Context;

import com.weltemex.zqks.business.net.wrapper.ResultCallback;

import java.util.HashMap;

public class ArticleApi extends BaseApi {

    public ArticleApi(Context context) {
        super(context);
    }

    public void getArticlePage(int page, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        request("article/page", params, callback);
    }

    /**
     * Same list as getArticlePage, limited to one category.
     */
    public void getArticlesByIds(int page, String categoryId, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        params.put("categoryId", categoryId);
        request("article/page", params, callback);
    }

    public void getArticleCategories(ResultCallback callback) {
        // Passes null params, so this read sends no parameters of its own.
        request("article/categories", null, callback);
    }

    public void getCollectedArticles(int page, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        request("article/collected", params, callback);
    }

    public void searchArticles(int page, long time, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        // time is sent as a long beside the two paging fields.
        params.put("time", time);
        request("article/search", params, callback);
    }

    public void thumbUpArticle(String articleId, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("id", articleId);
        // Uses send, so it is always a POST, even though only the id is sent.
        send("article/thumb", params, callback);
    }

    public void cancelThumbUpArticle(String articleId, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("id", articleId);
        // Each cancel path is its action path plus "/cancel", with the same id parameter.
        send("article/thumb/cancel", params, callback);
    }

    public void collectArticle(String articleId, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("id", articleId);
        send("article/collect", params, callback);
    }

    public void cancelCollectArticle(String articleId, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("id", articleId);
        send("article/collect/cancel", params, callback);
    }
}
