/*
 * Fetches article categories and article pages through ArticleApi and hands the results to the UI
 * on the main thread. ArticleFragment uses it with an ArticleView for categories, and
 * ArticleListFragment uses it with a ListResultCallback for articles. Each request gets a callback
 * object holding this loader. That object parses the response and calls deliverCategories or
 * deliverArticles, which post a CategoryDispatchTask or ArticleDispatchTask. The destroyed flag is
 * shared with those tasks, so results that arrive after onDestroy are dropped.
 */
package com.weltemex.zqks.module.find.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.business.net.api.ArticleApi;
import com.weltemex.zqks.business.net.bean.category.CategoryBean;
import com.weltemex.zqks.business.net.bean2.article.ArticleBean;
import com.weltemex.zqks.business.presenter.BasePresenter;
import com.weltemex.zqks.business.utils.AppDataManager;
import com.weltemex.zqks.module.common.view.ListResultCallback;
import com.weltemex.zqks.module.find.view.ArticleView;

import java.util.List;

public class ArticleDataLoader implements BasePresenter {

    /**
     * These are package-private so the dispatch tasks can read them directly.
     */
    ArticleView view;
    ListResultCallback uiCallback;
    private Context context;
    private ArticleApi apiClient;
    private AppDataManager userManager;
    /**
     * Checked both before a task is posted and again when it runs, since onDestroy can happen in
     * between.
     */
    boolean destroyed;
    private String categoryId;

    public ArticleDataLoader(Context context, ArticleView view, String categoryId) {
        this(context,view,null,categoryId);
    }

    /**
     * view or uiCallback may be null. Which one is used depends on whether categories or articles
     * are requested.
     */
    public ArticleDataLoader(Context context, ArticleView view, ListResultCallback uiCallback, String categoryId) {
        this.view = view;
        this.uiCallback = uiCallback;
        this.context = context;
        this.destroyed = false;
        this.categoryId = categoryId;
        apiClient = new ArticleApi(context);
        userManager = AppDataManager.getInstance(this.context);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // Sets the flag first, then clears view and context. uiCallback keeps its reference.
        destroyed = true;
        view = null;
        context = null;
    }

    //从网络上加载文章目录信息，
    public void loadCategories(boolean firstLoad) {
        apiClient.getArticleCategories(new CategoryResponseCallback(this, firstLoad));
    }

    /**
     * res false comes with null categories.
     */
    void deliverCategories(final boolean res, final boolean firstLoad, final List<CategoryBean> categories) {
        if(destroyed) {
            return;
        }
        ThreadUtils.runOnMainThread(new CategoryDispatchTask(this, res, firstLoad, categories));
    }

    //文章加载器，
    public void loadArticles(int page, String id, boolean lazyLoad) {
        // The callback captures page and lazyLoad. lazyLoad becomes its refresh field, which
        // decides whether network errors are reported.
        final ArticleResponseCallback callback = new ArticleResponseCallback(this,page, lazyLoad);
        // A null or empty id, as with the "全部" tab, gets the plain page listing. Any other id
        // filters by category.
        if(TextUtils.isEmpty(id)) {
            apiClient.getArticlePage(page, callback);
        } else {
            apiClient.getArticlesByIds(page, id, callback);
        }
    }

    /**
     * Only page decides the route in ArticleDispatchTask, not lazyLoad.
     */
    final void deliverArticles(final boolean res, final int page, final boolean lazyLoad, final List<ArticleBean> articles) {
        if(destroyed) {
            return;
        }
        ThreadUtils.runOnMainThread(new ArticleDispatchTask(this, page, res, articles));
    }
}
