/*
 * Shows one college sub-module as a two-column grid of articles plus a "more" link. The
 * constructor sizes the grid cells from the screen width, configures a nested RecyclerView with an
 * ArticleAdapter, and wires the "more" click. bind() then stores the module, which the click
 * handler later reads, and hands the module's article list to the adapter. Because the click
 * handler and the adapter both use state set in bind(), bind() must run before either is useful.
 */
package com.weltemex.zqks.module.toutiao.holder;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.base.utils.ScreenUtils;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.net.bean.college.ArticleBean;
import com.weltemex.zqks.business.net.bean.college.CollegeSubModule;
import com.weltemex.zqks.business.view.DelayClickListener;

import java.util.List;

public class SubModuleViewHolder extends RecyclerView.ViewHolder {

    private TextView moreView;
    private RecyclerView recyclerView;

    private ArticleAdapter adapter;

    private int spacing;
    private int itemWidth;
    private int itemHeight;

    private ImageOptions imageOptions;

    private List<ArticleBean> articles;

    CollegeSubModule module;

    /**
     * `viewType` is not read; all sizing is derived from resources and the screen width.
     */
    public SubModuleViewHolder(View itemView, int viewType) {
        super(itemView);
        spacing = (int) itemView.getContext().getResources().getDimension(R.dimen.cpt_5dp);
        int totalPadding = (int) itemView.getContext().getResources().getDimension(R.dimen.cpt_46dp);
        // two columns; item height keeps a 166:122 aspect ratio
        itemWidth = (ScreenUtils.getScreenWidth() - totalPadding) / 2;
        // For example, a 1080 px screen with 138 px padding gives (1080 - 138) / 2 = 471 px wide
        // and 471 * 122 / 166 = 346 px high, with integer division truncating both.
        itemHeight = itemWidth * 122 / 166;

        imageOptions = new ImageOptions.ImageOptionsBuilder()
                .cornerRadius(5)
                .placeholder(R.drawable.bg_gray_110_80)
                .size(itemWidth, itemHeight)
                .centerCrop()
                .build();

        recyclerView = itemView.findViewById(R.id.view_recycler);
        moreView = itemView.findViewById(R.id.tv_more);
        GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 2);
        adapter = new ArticleAdapter(R.layout.view_item_college_xinshou_1);
        recyclerView.setLayoutManager(layoutManager);
        // The grid sits inside an outer list, so nested scrolling is turned off to let the outer
        // list handle all scrolling, and a fixed size lets the grid skip relayout when only its
        // contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        moreView.setOnClickListener(new DelayClickListener() {
            @Override
            public void onDelayClick(View v) {
                // Opens the full list page only after bind() has stored a module that
                // ListUtils.isNotEmpty accepts, passing its id, type and name as route extras.
                if (ListUtils.isNotEmpty(module)) {
                    ARouter.getInstance().build("/course/needLookListPage")
                            .withLong("classId", module.getId())
                            .withInt("type", module.getType())
                            .withString("name", module.getName())
                            .navigation();
                }
            }
        });
    }

    /**
     * When the list is empty the grid is only hidden; the adapter keeps the previous module's
     * articles, but the `module` field is still replaced, so "more" opens the new module.
     */
    public void bind(final CollegeSubModule subModule) {
        this.module = subModule;
        if (ListUtils.isNotEmpty(subModule.getArticleBoList())) {
            recyclerView.setVisibility(View.VISIBLE);
            articles = subModule.getArticleBoList();
            adapter.setNewData(articles);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Inner, non-static class so it can reach the holder's fields; BaseQuickAdapter inflates the
     * given layout for each item and calls convert() to fill it.
     */
    public class ArticleAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {

        public ArticleAdapter(@LayoutRes int layoutResId, @Nullable List<ArticleBean> data) {
            super(layoutResId, data);

        }

        public ArticleAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ArticleBean item) {
        }
    }
}
