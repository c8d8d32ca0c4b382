/*
 * Handles clicks on an article row by reading the article its holder currently holds; while no
 * article has been set, the click does nothing.
 */
package com.weltemex.zqks.module.find.holder;

import android.view.View;

import com.weltemex.zqks.base.utils.ListUtils;

class ArticleListHolder$1 implements View.OnClickListener {
    final ArticleListHolder holder;

    ArticleListHolder$1(ArticleListHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (ListUtils.isNotEmpty(this.holder.article)) {
            ListUtils.isNotEmpty(Integer.valueOf(this.holder.article.getId()));
        }
    }
}
