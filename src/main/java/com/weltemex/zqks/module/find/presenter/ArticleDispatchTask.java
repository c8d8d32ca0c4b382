/*
 * Runs on the main thread to hand an article result to the loader's uiCallback. It does nothing if
 * the loader has been destroyed or the callback is a fragment that is no longer added. Otherwise
 * the page number picks between the first-page and load-more callbacks.
 */
package com.weltemex.zqks.module.find.presenter;

import android.support.v4.app.Fragment;

import java.util.List;

class ArticleDispatchTask implements Runnable {

    final ArticleDataLoader loader;
    final int page;
    final boolean success;
    final List articles;

    ArticleDispatchTask(ArticleDataLoader loader, int page, boolean success, List articles) {
        this.loader = loader;
        this.page = page;
        this.success = success;
        this.articles = articles;
    }

    @Override
    public void run() {
        if(loader.destroyed) {
            return;
        }
        // A fragment that is no longer attached would touch views that may be gone, so its result
        // is dropped.
        if(loader.uiCallback instanceof Fragment && !((Fragment)loader.uiCallback).isAdded()) {
            return;
        }
        // Page 1 goes to onListResult and replaces the list. Page 2 or higher goes to onMoreResult
        // and appends.
        if(page > 1) {
            loader.uiCallback.onMoreResult(success, articles);
        } else {
            loader.uiCallback.onListResult(success, articles);
        }
    }
}
