/*
 * Shows a list of articles in a RecyclerView. It inflates one item layout per row and has
 * ArticleListHolder fill it. The list comes from setData, and a null list counts as zero rows.
 */
package com.weltemex.zqks.module.find.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltemex.app.R;
import com.weltemex.zqks.business.net.bean.college.ArticleBean;
import com.weltemex.zqks.module.find.holder.ArticleListHolder;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setData is first called.
     */
    private List<ArticleBean> articles;

    /**
     * Keeps the caller's list itself and redraws every row. ArticleListFragment appends to that
     * same list and then calls this again.
     */
    public void setData(List<ArticleBean> data) {
        articles = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater  = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.view_item_home_article, parent, false);
        // viewType is always 0 here, since getItemViewType is not overridden.
        return new ArticleListHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds ArticleListHolder.
        ArticleListHolder articleHolder = (ArticleListHolder) holder;
        articleHolder.setArticle(articles.get(position));
    }

    @Override
    public int getItemCount() {
        // The null check makes a not-yet-loaded adapter show an empty list, so onBindViewHolder is
        // never called without data.
        return articles == null ? 0: articles.size();
    }
}
