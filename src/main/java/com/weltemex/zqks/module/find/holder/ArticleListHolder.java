/*
 * Holds the views of one article list row and the article shown in it. The constructor sizes the
 * cover from two dimension resources and builds rounded, center-cropped image options for that
 * size. It then looks up the title, description, like-count and image views, and installs a row
 * click listener that reads whatever article setArticle supplies later.
 */
package com.weltemex.zqks.module.find.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltemex.app.R;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.net.bean.college.ArticleBean;

public class ArticleListHolder extends RecyclerView.ViewHolder {
    private int coverHeight;

    private int coverWidth;

    private ImageOptions imageOptions;

    private TextView titleView;
    private TextView descView;
    private TextView likeNumView;

    ImageView imageView;

    ArticleBean article;

    public ArticleListHolder(View itemView, int viewType) {
        super(itemView);
        // getDimension returns pixels as a float and the cast truncates it, so 262.5 becomes 262.
        this.coverWidth = (int) itemView.getContext().getResources().getDimension(R.dimen.cpt_100dp);
        this.coverHeight = (int) itemView.getContext().getResources().getDimension(R.dimen.cpt_80dp);
        this.imageOptions = new ImageOptions.ImageOptionsBuilder().roundRadius(5).size(this.coverWidth, this.coverHeight).centerCrop().build();
        this.titleView = itemView.findViewById(R.id.tv_title);
        this.descView = itemView.findViewById(R.id.tv_des);
        this.likeNumView = itemView.findViewById(R.id.tv_like_num);
        this.imageView = itemView.findViewById(R.id.iv_img);
        itemView.setOnClickListener(new ArticleListHolder$1(this));
    }

    public void setArticle(ArticleBean article) {
        this.article = article;
    }
}
