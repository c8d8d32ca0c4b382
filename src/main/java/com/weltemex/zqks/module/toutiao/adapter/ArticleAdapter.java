/*
 * Feeds a list of articles to a RecyclerView, one row per article, all using one layout and each
 * drawn by ArticleViewHolder.bind. setArticles swaps in the list reference and redraws every row.
 */
package com.weltemex.zqks.module.toutiao.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltemex.app.R;
import com.weltemex.zqks.business.net.bean2.article.ArticleBean;
import com.weltemex.zqks.module.toutiao.holder.ArticleViewHolder;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setArticles is first called; getItemCount then reports 0, so no row is bound.
     */
    private List<ArticleBean> articles;

    public void setArticles(List<ArticleBean> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.view_item_home_article, parent, false);
        return new ArticleViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder as an ArticleViewHolder, so this cast holds.
        ArticleViewHolder typeViewHolder = (ArticleViewHolder) holder;
        typeViewHolder.bind(articles.get(position));
    }

    @Override
    public int getItemCount() {
        return articles == null ? 0 : articles.size();
    }
}
