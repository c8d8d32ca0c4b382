/*
 * Shows one tab of a paged fans list in a RecyclerView, with load-more paging and a status view
 * for the error, empty and content states. initView wires the listeners, the adapter and a
 * HomeDataPresenter, then requests page 1. The presenter answers through onListResult for first
 * pages and through onMoreResult for appended pages. pageIndex and userList carry the paging state
 * between those callbacks, and needsReload lets onResume and onVisible request page 1 again after
 * a first load that failed or came back empty.
 */
package com.weltemex.zqks.module.mine.fragment;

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
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.fragment.BaseFragment;
import com.weltemex.zqks.business.view.DelayClickListener;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.module.common.view.ListResultCallback;
import com.weltemex.zqks.module.mine.adapter.FansAdapter;
import com.weltemex.zqks.module.setting.loader.HomeDataPresenter;

import java.util.List;

public class FansListFragment extends BaseFragment implements ListResultCallback<UserInfo> {

    private FansAdapter adapter;
    @BindView(R.id.layout_smartrefresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.view_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultiStatusView;
    @BindView(R.id.btn_to_top)
    ImageView mBtnToTop;

    /**
     * Read from the key_tab_info argument and sent to the presenter as a string; it stays 0 when
     * no arguments are set.
     */
    int tabIndex;
    private List<UserInfo> userList;

    HomeDataPresenter presenter;

    /**
     * Page used by retry: 1 until a first page succeeds, then 2, then one higher per non-empty
     * appended page.
     */
    int pageIndex = 1;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_recyclerview, null);

        if (getArguments() != null) {
            tabIndex = getArguments().getInt("key_tab_info");
        }

        ButterKnife.bind(this, view);
        afterBindView();

        return view;
    }


    @Override
    public void initView() {

        setupListeners();

        Context context = getContext();
        adapter = new FansAdapter();
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);

        presenter = new HomeDataPresenter(getContext(), this, "");

        loadInitData();


    }

    @Override
    public void reload() {
        super.reload();

    }

    private void loadInitData() {
        // Initial request uses page 1, this tab and true as the last flag, unlike the false passed
        // by retry and reload.
        presenter.loadFans(1, tabIndex + "", true);
    }


    private void setupListeners() {
        mSmartRefreshLayout.setOnLoadMoreListener(new FansRefreshListener(this));
        // Only load-more is enabled; with pull-to-refresh off, page 1 is fetched only from code
        // and never by a gesture.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableHeaderTranslationContent(false);
        mSmartRefreshLayout.setEnableOverScrollBounce(false);


        mMultiStatusView.setOnRetryClickListener(new DelayClickListener() {
            @Override
            public void onDelayClick(View v) {
                // Retry asks for pageIndex, so after a successful first page it requests page 2
                // rather than repeating page 1.
                presenter.loadFans(pageIndex, tabIndex + "", false);
            }
        });
    }


    /**
     * True when the last first-page attempt left nothing to show, so the next resume or visible
     * event requests page 1 again.
     */
    private boolean needsReload = false;

    @Override
    public void onListResult(boolean success, List<UserInfo> list) {
        if (!success) {
            // A failure schedules a reload only while userList is still null, that is, while no
            // first page has arrived yet.
            needsReload = this.userList == null;
            mMultiStatusView.showError();
        } else {
            // Stored even when empty; onMoreResult later appends into this same list object.
            userList = list;
            if (ListUtils.isEmpty(list)) {
                needsReload = true;
                mMultiStatusView.showEmpty();
            } else {
                adapter.setFans(list);
                // Page 1 is now loaded, so paging continues at page 2.
                pageIndex = 2;
                needsReload = false;
                mMultiStatusView.showContent();
            }
        }

        // Called on both success and failure so the refresh and load-more indicators are stopped
        // either way.
        finishRefresh(success);

    }

    private void finishRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onMoreResult(boolean success, List<UserInfo> list) {
        if (success) {
            // Pages are appended only after a first page has set userList; a failed or empty page
            // leaves pageIndex unchanged. For example, pages 1 and 2 loaded gives pageIndex 3.
            if (userList != null) {
                if (!ListUtils.isEmpty(list)) {
                    userList.addAll(list);
                    adapter.setFans(userList);
                    pageIndex++;
                }
            }
        }

        finishRefresh(success);

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }


    @Override
    public void onVisible() {
        super.onVisible();

        reloadIfNeeded();

        // 确认完全可见
        isVisibleToUser = true;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        isVisibleToUser = false;

    }

    @Override
    public void onReselected() {
        super.onReselected();

    }

    private boolean isVisibleToUser = true;
    @Override
    public void onResume() {
        super.onResume();

        reloadIfNeeded();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Reached from both onResume and onVisible, so one return to this fragment can request page 1
     * twice.
     */
    private void reloadIfNeeded() {
        if (needsReload) {
            presenter.loadFans(1, tabIndex + "", false);
        }
    }
}
