/*
 * Fragment that shows one tab of collected papers in a RecyclerView with load-more paging, using
 * HomeDataPresenter as the loader and itself as its ListResultCallback. onCreateView reads the tab
 * type and binds views, and initData wires the listeners and requests page 1. Each later result
 * updates paperList, page and pendingLoad. pendingLoad lets onShow and onResume request a page
 * again after a failure with no data, or after an empty result. A DatiEvent of type 4 or 5 reloads
 * from page 1.
 */
package com.weltemex.zqks.module.tiku.fragment;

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
import com.weltemex.zqks.business.event.DatiEvent;
import com.weltemex.zqks.business.fragment.BaseFragment;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.view.DelayClickListener;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.module.common.view.ListResultCallback;
import com.weltemex.zqks.module.setting.loader.HomeDataPresenter;
import com.weltemex.zqks.module.tiku.adapter.CollectionCategoryAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists papers for one tab. tabType 1 loads through loadCollectionByPaper, 2 through loadCollectionByDate, and
 * any other value loads nothing. page is the next page load-more asks for.
 */
public class CollectionCategoryListFragment extends BaseFragment implements ListResultCallback<Paper> {

    @BindView(R.id.layout_smartrefresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.view_recycler)
    RecyclerView mRecyclerView;
    private CollectionCategoryAdapter adapter;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultiStatusView;
    HomeDataPresenter paperLoader;
    @BindView(R.id.btn_to_top)
    ImageView mBtnToTop;
    int tabType;
    private List<Paper> paperList;

    /**
     * Starts at 1, is set to 2 after a non-empty first page, and rises by one for each non-empty
     * load-more page.
     */
    int page = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_common_recyclerview, null);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // Bundle.getInt yields 0 when the key is absent, so a missing argument leaves tabType
            // 0 and no load is ever issued.
            tabType = bundle.getInt("key_tab_info");
        }
        //绑定了View和Fragment，之后就可以直接使用不需要再会findViewById了
        ButterKnife.bind(this, rootView);
        // Comes after ButterKnife.bind, so the bound view fields are already set when lazy-load
        // handling continues.
        checkLazyLoad();
        return rootView;
    }

    @Override
    public void initData() {
        bindListeners();

        Context context = this.getContext();
        adapter = new CollectionCategoryAdapter();
        adapter.setType(tabType);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        paperLoader = new HomeDataPresenter(getContext(), this, "");

        if (tabType == 1) {
            paperLoader.loadCollectionByPaper(1, true);
        } else if (tabType == 2) {
            paperLoader.loadCollectionByDate(1, true);
        }
    }

    @Override
    public void onRelease() {
        super.onRelease();
    }

    private void bindListeners() {
        mSmartRefreshLayout.setOnLoadMoreListener(new CollectionRefreshListener(this));   //刷新监听器


        // Pull-to-refresh is off; paging happens only through the load-more footer and
        // CollectionRefreshListener.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableHeaderTranslationContent(false);
        mSmartRefreshLayout.setEnableOverScrollBounce(false);

        mMultiStatusView.setOnRetryClickListener(new DelayClickListener() {
            @Override
            public void onDelayClick(View v) {
                // Retries with the current page, not 1. After a failed first load that is 1, but
                // if an event-driven reload fails after paging, it is the next page number.
                if (tabType == 1) {
                    paperLoader.loadCollectionByPaper(page, false);
                } else if (tabType == 2) {
                    paperLoader.loadCollectionByDate(page, false);
                }
            }
        });//点击会重试
        //可点击多狂状态界面时触发
    }

    private void finishRefresh(boolean success) {
        // Both indicators are stopped because a result may answer either a first load or a
        // load-more.
        mSmartRefreshLayout.finishRefresh(success);
        mSmartRefreshLayout.finishLoadMore();
    }


    @Override
    public void onListResult(boolean success, List<Paper> papers) {
        if (!success) {
            // A retry on the next show or resume is queued only when nothing has been loaded yet;
            // with earlier data held, only the error view appears.
            pendingLoad = paperList == null;
            mMultiStatusView.showError();
        } else {
            // Kept by reference, and later load-more pages are appended into this same list.
            paperList = papers;
            if (!ListUtils.isEmpty(papers)) {
                adapter.setPapers(papers);
                // Page 1 is in, so the next load-more asks for page 2 whatever page had been
                // reached before.
                page = 2;
                pendingLoad = false;
                mMultiStatusView.showContent();
            } else {
                // An empty result is requested again on the next show or resume, with page
                // unchanged (1 on a first load).
                pendingLoad = true;
                mMultiStatusView.showEmpty();
            }
        }
        finishRefresh(success);
    }

    @Override
    public void onMoreResult(boolean success, List<Paper> list) {
        // A page arriving before any first list is ignored, and page stays as it was.
        if (success && paperList != null) {
            // An empty page does not advance page, so the next load-more asks for the same page
            // again.
            if (ListUtils.isEmpty(list)) {
                finishRefresh(success);
                return;
            }
            paperList.addAll(list);
            adapter.setPapers(paperList);
            page++;
        }
        finishRefresh(success);
    }

    /**
     * Set only in onListResult, so it stays false, and loadPendingPage does nothing, until a first
     * result arrives.
     */
    private boolean pendingLoad = false;

    @Override
    public void onShow() {
        super.onShow();
        loadPendingPage();
        visible = true;
    }

    @Override
    public void onHide() {
        super.onHide();
        visible = false;
    }

    @Override
    public void onStopped() {
        super.onStopped();
    }


    @Override
    public void onResume() {
        super.onResume();
        loadPendingPage();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Requests the stored page with false as the second argument; after a successful non-empty
     * first load the flag is false and nothing happens.
     */
    private void loadPendingPage() {
        if (pendingLoad) {
            if (tabType == 1) {
                paperLoader.loadCollectionByPaper(page, false);
            } else if (tabType == 2) {
                paperLoader.loadCollectionByDate(page, false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDatiEvent(DatiEvent datiEvent) {
        if (null == datiEvent) {
            return;
        }
        int eventType = datiEvent.getType();
        // Types 4 and 5 restart from page 1 with true; SaveCollectionTask posts type 4 after
        // storing a collected question.
        if (eventType == 4 || eventType == 5) {
            if (tabType == 1) {
                paperLoader.loadCollectionByPaper(1, true);
            } else if (tabType == 2) {
                paperLoader.loadCollectionByDate(1, true);
            }
        }
    }

    private boolean visible = true;

    @Override
    protected boolean isLazyLoad() {
        return true;
    }


    @Override
    public boolean isCacheEnabled() {
        return false;
    }
}
