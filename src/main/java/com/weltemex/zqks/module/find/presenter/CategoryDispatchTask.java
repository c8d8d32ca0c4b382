/*
 * Runs on the main thread to hand a category result to the loader's ArticleView, unless the loader
 * is destroyed or that view is a fragment that is no longer added.
 */
package com.weltemex.zqks.module.find.presenter;

import android.support.v4.app.Fragment;

import java.util.List;

class CategoryDispatchTask implements Runnable {

    final ArticleDataLoader loader;
    final boolean success;
    final boolean refresh;
    final List categories;

    CategoryDispatchTask(ArticleDataLoader loader,boolean res, boolean firstLoad, List categories) {
        this.loader = loader;
        this.success = res;
        this.refresh = firstLoad;
        this.categories = categories;
    }

    @Override
    public void run() {
        if(loader.destroyed) {
            return;
        }
        // This check needs a view that is a Fragment. Any other ArticleView is passed straight
        // through.
        if(loader.view instanceof Fragment && !((Fragment)loader.view).isAdded()) {
            return;
        }
        loader.view.onCategoriesLoaded(success, refresh, categories);
    }
}
