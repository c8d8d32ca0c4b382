/*
 * Displays one article from the Toutiao list: the constructor measures a fixed image size, builds
 * shared image options and wires a click handler once, and bind() is called per row to fill the
 * title, date and optional photo. The click handler reads the `article` field, so it acts on
 * whatever bind() stored last, which matters when rows are recycled.
 */
package com.weltemex.zqks.module.toutiao.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.constant.WebUrls;
import com.weltemex.zqks.business.drawable.ImageLoader2;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.net.bean2.article.ArticleBean;
import com.weltemex.zqks.business.utils.Navigator;

public class ArticleViewHolder extends RecyclerView.ViewHolder {

    private TextView titleView;
    private TextView likeNumView;
    ImageView imageView;

    private int imageWidth;
    private int imageHeight;

    private ImageOptions imageOptions;

    ArticleBean article;

    /**
     * The `type` argument is accepted but not read; sizes come from dimension resources so every
     * row reuses one ImageOptions instance.
     */
    public ArticleViewHolder(View itemView, int type) {
        super(itemView);
        imageWidth = (int) itemView.getContext().getResources().getDimension(R.dimen.cpt_100dp);
        imageHeight = (int) itemView.getContext().getResources().getDimension(R.dimen.cpt_80dp);

        imageOptions = new ImageOptions.ImageOptionsBuilder()
                .cornerRadius(5)
                .size(imageWidth, imageHeight)
                .centerCrop()
                .build();

        titleView = itemView.findViewById(R.id.tv_title);
        likeNumView = itemView.findViewById(R.id.tv_like_num);
        imageView = itemView.findViewById(R.id.iv_img);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(itemView.getContext(), "toutiao_item");

                // Navigates only when ListUtils.isNotEmpty accepts both the bound article and its
                // redirect URL; the target address is built by WebUrls from the whole article.
                if (ListUtils.isNotEmpty(article) && ListUtils.isNotEmpty(article.getRedirectUrl())) {
                    Navigator.navigate(WebUrls.buildArticleUrl(article), itemView.getContext());
                }
            }
        });
    }

    public void bind(final ArticleBean article) {
        this.article = article;
        titleView.setText(article.getTitle());
        // The like-count view is filled with the article's date, and string concatenation turns
        // whatever getDate returns into text before setText sees it.
        likeNumView.setText(article.getDate() + "");
        // The view is hidden when there is no photo, and shown again otherwise because a recycled
        // holder may still carry GONE from an earlier row.
        if (ListUtils.isEmpty(article.getPhoto())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);

            ImageLoader2.loadImage(imageView.getContext(),
                    imageView, article.getPhoto(), imageOptions);
        }
    }
}
