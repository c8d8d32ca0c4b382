/*
 * Shows the articles of one category, read from the fragment arguments, with paging by load-more.
 * initData sets up the list and its own ArticleDataLoader, with itself as the result callback, and
 * requests page 1. Results come back on the main thread. Page 1 answers arrive in onListResult,
 * and later pages arrive in onMoreResult, which appends to the stored list and moves the page
 * counter on. needLoad marks that page 1 should be asked for again the next time the tab becomes
 * visible or resumes.
 */
package com.weltemex.zqks.module.find.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.fragment.BaseFragment;
import com.weltemex.zqks.business.net.bean.category.CategoryBean;
import com.weltemex.zqks.business.net.bean.college.ArticleBean;
import com.weltemex.zqks.business.view.DelayClickListener;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.module.common.view.ListResultCallback;
import com.weltemex.zqks.module.find.adapter.ArticleAdapter;
import com.weltemex.zqks.module.find.presenter.ArticleDataLoader;

import java.util.List;

public class ArticleListFragment extends BaseFragment implements ListResultCallback<ArticleBean>{

    ArticleDataLoader presenter;
    CategoryBean category;
    private ArticleAdapter adapter;
    private List<ArticleBean> articles;
    /**
     * The next page to request. It stays 1 until a first non-empty page arrives, becomes 2 then,
     * and goes up by one after each non-empty load-more. For example, a first page, then one
     * load-more with data, leaves it at 3.
     */
    int page = 1;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultiStatusView;
    @BindView(R.id.view_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_smartrefresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.btn_to_top)
    ImageView mBtnToTop;
    /**
     * True after page 1 failed with nothing shown, or came back empty. loadIfNeeded reads it.
     */
    private boolean needLoad = false;
    private boolean visible = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_recyclerview, null);
        if (getArguments() != null) {
            // The same CategoryBean that ArticleFragment.createFragments put in the arguments. Its
            // id chooses the request type in loadArticles.
            category = (CategoryBean) getArguments().getSerializable("key_tab_info");
        }
        ButterKnife.bind(this, view);
        onViewReady();
        return view;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void initData() {
        initRefresh();
        Context context = getContext();
        adapter = new ArticleAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        // No ArticleView is passed because this loader only carries article results, to this
        // fragment through ListResultCallback.
        presenter = new ArticleDataLoader(context, null, this, "");
        // lazyLoad true makes ArticleResponseCallback report network errors for this first page,
        // so the status view can leave loading.
        presenter.loadArticles(1, category.getId(), true);
    }

    @Override
    public void onShown() {
        super.onShown();
    }

    private void initRefresh() {
        mSmartRefreshLayout.setOnLoadMoreListener(new ArticleRefreshListener(this));
        // Pull-to-refresh is off and only load-more at the bottom is on. That is why results after
        // the first arrive in onMoreResult.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableHeaderTranslationContent(false);
        mSmartRefreshLayout.setEnableOverScrollBounce(false);
        mMultiStatusView.setOnRetryClickListener(new DelayClickListener() {
            @Override
            public void onDelayClick(View v) {
                // Retries the current page with lazyLoad false. While page is still 1, only JSON
                // parse failures come back, not network errors.
                presenter.loadArticles(page, category.getId(), false);
            }
        });
    }

    //结束刷新
    private void finishRefresh(final boolean success) {
        // Both are ended because either a refresh or a load-more may be the action still running.
        mSmartRefreshLayout.finishRefresh(success);
        mSmartRefreshLayout.finishLoadMore();
    }
    @Override
    public void onListResult(boolean res, List<ArticleBean> data) {
        if(!res) {
            // A failure only asks for a later reload when no list has been stored yet.
            needLoad = articles == null;
            mMultiStatusView.showError();
        } else {
            // The adapter is given this same list, so onMoreResult can append to it in place.
            articles = data;
            if(!ListUtils.isEmpty(data)) {
                adapter.setData(data);
                page = 2;
                needLoad = false;
                mMultiStatusView.showContent();
            } else {
                // An empty first page leaves page at 1 and sets needLoad, so page 1 is requested
                // again on the next visible or resume.
                needLoad = true;
                mMultiStatusView.showEmpty();
            }
        }
        finishRefresh(res);
    }

    @Override
    public void onMoreResult(boolean res, List<ArticleBean> data) {
        // Load-more results are dropped until a first page has been stored.
        if(res && articles != null) {
            // An empty page leaves page unchanged and just ends the load-more animation.
            if(ListUtils.isEmpty(data)) {
                //没有更多数据
                finishRefresh(res);
                return;
            }
            articles.addAll(data);
            adapter.setData(articles);
            page++;
        }
        finishRefresh(res);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Turning to this tab requests page 1 again if needLoad is set.
        loadIfNeeded();
        visible = true;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        visible = false;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming also requests again while needLoad is true.
        loadIfNeeded();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void loadIfNeeded() {
        if(needLoad) {
            // lazyLoad false here, so a network error on this request is not reported and needLoad
            // keeps its value.
            presenter.loadArticles(1, category.getId(), false);
        }
    }
}
