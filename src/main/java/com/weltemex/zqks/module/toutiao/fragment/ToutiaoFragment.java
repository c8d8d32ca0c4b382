/*
 * Shows a paged article list with a load-more footer and a status view for the error and empty
 * states. initViews wires the adapter and an ArticleDataLoader, which gets this fragment as its
 * ListResultCallback, then requests page 1. Results come back through onListResult, which replaces
 * the list, and onMoreResult, which appends to it. pageIndex is the next page to ask for and is
 * read by LoadMoreListener and the retry listener. The articles list is the same object the
 * adapter holds, so appended pages go straight into what it displays.
 */
package com.weltemex.zqks.module.toutiao.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.fragment.BaseFragment;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.net.bean2.article.ArticleBean;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.business.view.RoundImageView;
import com.weltemex.zqks.module.common.view.ListResultCallback;
import com.weltemex.zqks.module.find.presenter.ArticleDataLoader;
import com.weltemex.zqks.module.toutiao.adapter.ArticleAdapter;

import java.util.List;

public class ToutiaoFragment extends BaseFragment implements ListResultCallback<ArticleBean> {

    @BindView(R.id.img_back)
    View mBack;

    @BindView(R.id.bar_status_bar)
    View mStatusBar;

    @BindView(R.id.view_title_bottom_line)
    View mTitleBottomLine;

    @BindView(R.id.tv_title)
    TextView mTitleTextView;

    @BindView(R.id.view_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.layout_smartrefresh)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultiStatusView;

    @BindView(R.id.banner_image)
    RoundImageView bannerImage;

    /**
     * Package-private so LoadMoreListener and ToutiaoFragment$2 can call it.
     */
    ArticleDataLoader articleLoader;
    private ArticleAdapter articleAdapter;

    private List<ArticleBean> articles;
    /**
     * Next page to request: it starts at 1, becomes 2 after a non-empty onListResult and grows by
     * one per non-empty onMoreResult. Example: first page loaded gives 2, two more pages loaded
     * give 4. After a failed first load it is still 1.
     */
    int pageIndex = 1;
    /**
     * True when no articles are shown: a failed load with nothing loaded before, or a successful
     * but empty result.
     */
    private boolean isEmpty = false;
    private boolean isVisible = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_toutiao, null);
        // Binding runs before initialize so the @BindView fields are set before any later code
        // reads them.
        ButterKnife.bind(this, view);
        initialize();
        return view;
    }

    @Override
    public void initViews() {
        StatusBarUtils.fitStatusBar(getContext(), mStatusBar);
        mTitleTextView.setText("头条");
        mBack.setVisibility(View.GONE);

        setupRefresh();
        Context context = getContext();
        articleAdapter = new ArticleAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(articleAdapter);

        // This fragment is passed as the result callback; the first request is page 1 with true,
        // while load-more and retry pass pageIndex with false.
        articleLoader = new ArticleDataLoader(context, null, this, "");
        articleLoader.loadArticles(1, "", true);
    }

    @Override
    protected boolean useLazyLoad() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void onRelease() {
        super.onRelease();
    }

    /**
     * Only load-more is enabled and pull-to-refresh stays off, so further pages come from
     * scrolling to the bottom or from the status view's retry button.
     */
    private void setupRefresh() {
        mSmartRefreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableHeaderTranslationContent(false);
        mSmartRefreshLayout.setEnableOverScrollBounce(false);
        mMultiStatusView.setOnRetryClickListener(new ToutiaoFragment$2(this));
    }


    @Override
    public boolean isSwipeEnabled() {
        return false;
    }


    /**
     * Ends both the refresh and the load-more animation, because the same helper serves first-page
     * and more-page results.
     */
    private void finishRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onListResult(boolean isSuccess, List<ArticleBean> articleBeans) {
        // A failure keeps any articles already shown and marks the list empty only if nothing was
        // loaded before. A success replaces the list reference, so later pages append to this
        // list. An empty success shows the empty state and leaves pageIndex unchanged.
        if (!isSuccess) {
            isEmpty = articles == null;
            mMultiStatusView.showError();
        } else {
            articles = articleBeans;
            if (!ListUtils.isEmpty(articleBeans)) {
                articleAdapter.setArticles(articleBeans);
                pageIndex = 2;
                isEmpty = false;
                mMultiStatusView.showContent();
            } else {
                isEmpty = true;
                mMultiStatusView.showEmpty();
            }
        }
        finishRefresh(isSuccess);
    }

    @Override
    public void onMoreResult(boolean isSuccess, List<ArticleBean> articleBeans) {
        // More results are dropped unless an earlier onListResult has set articles, since addAll
        // needs a list. An empty page ends the loading without advancing pageIndex.
        if (isSuccess && articles != null) {
            if (ListUtils.isEmpty(articleBeans)) {
                finishRefresh(isSuccess);
                return;
            }
            // articles is the very list the adapter already holds, so addAll changes its data and
            // setArticles only triggers the redraw.
            articles.addAll(articleBeans);
            articleAdapter.setArticles(articles);
            pageIndex++;
        }
        finishRefresh(isSuccess);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        refreshState();
        isVisible = true;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        isVisible = false;
    }

    @Override
    public void onRetry() {
        super.onRetry();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshState();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void refreshState() {
        if (isEmpty) {

        }
    }
}
