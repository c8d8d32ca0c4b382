/*
 * Loads courses and articles page by page and hands each result to a ListResultCallback view.
 * loadCourses and loadArticles start requests whose callbacks call deliverCourses or
 * deliverArticles. These queue a CourseDeliverTask or ArticleDeliverTask through
 * ThreadUtils.runOnMainThread. The destroyed flag and view field are shared with those tasks, so
 * after detach nothing more is queued or shown.
 */
package com.weltemex.zqks.module.setting.loader;

import android.content.Context;

import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.business.presenter.BasePresenter;
import com.weltemex.zqks.business.net.api.ArticleApi;
import com.weltemex.zqks.business.net.api.CourseApi;
import com.weltemex.zqks.business.net.bean.college.ArticleBean;
import com.weltemex.zqks.business.net.bean.home.CourseBean;
import com.weltemex.zqks.business.utils.AppDataManager;
import com.weltemex.zqks.module.common.view.ListResultCallback;

import java.util.List;

public class ContentPresenter implements BasePresenter {

    private Context context;

    private CourseApi courseApi;
    private ArticleApi articleApi;

    private AppDataManager dataStore;
    private String tag;

    /**
     * Read by the deliver tasks; nothing here resets it after the constructor, so once true it
     * stays true.
     */
    boolean destroyed;

    ListResultCallback view;

    public ContentPresenter(Context context, ListResultCallback listener, String tag){
        this.view = listener;
        this.context = context;
        this.destroyed = false;

        this.tag = tag;

        courseApi = new CourseApi(context);
        articleApi = new ArticleApi(context);

        dataStore = AppDataManager.getInstance(context);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void detach() {
        // Setting destroyed while clearing view lets the deliver methods and queued tasks return
        // before they reach the null view.
        this.destroyed = true;
        this.view = null;
        this.context = null;
    }

    public void loadCourses(int page, boolean isRefresh){
        courseApi.getCollectedCourses(page, new CourseCallback2(this, page, isRefresh));
    }

    public void loadArticles(int page, boolean isRefresh){
        articleApi.getCollectedArticles(page, new ArticleCallback3(this, page, isRefresh));
    }

    final void deliverCourses(boolean success, int page, boolean refresh, final List<CourseBean> list) {
        if (destroyed) {
            return;
        }

        // The task checks destroyed again, since detach can run after queuing and before the task
        // runs; refresh is not passed on, so routing depends on page alone.
        ThreadUtils.runOnMainThread(new CourseDeliverTask(this, page, success, list));
    }

    final void deliverArticles(boolean success, int page, boolean refresh, final List<ArticleBean> list) {
        if (destroyed) {
            return;
        }

        ThreadUtils.runOnMainThread(new ArticleDeliverTask(this, page, success, list));
    }

}
