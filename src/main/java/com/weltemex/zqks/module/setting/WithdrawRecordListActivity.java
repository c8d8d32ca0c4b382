/*
 * Shows the user's withdrawal records in a paged list with load-more. initView sets up the refresh
 * layout and RecyclerView, then asks HomeDataPresenter for page 1. onListResult replaces the list
 * and sets pageNumber to 2 on a non-empty result, and onMoreResult appends its pages and advances
 * that number. MultipleStatusView switches between loading, content, empty and error.
 */
package com.weltemex.zqks.module.setting;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.manager.AccountManager;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.net.bean.mine.WithdrawRecord;
import com.weltemex.zqks.business.view.DelayClickListener;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.module.common.view.ListResultCallback;
import com.weltemex.zqks.module.mine.adapter.WithdrawRecordAdapter;
import com.weltemex.zqks.module.setting.loader.HomeDataPresenter;

import java.util.List;

/**
 * 提现记录
 */
@Route(path = "/mine/WithdrawRecordList")
public class WithdrawRecordListActivity extends BaseActivity implements ListResultCallback<WithdrawRecord> {

    @Autowired
    public String shopId;

    @Autowired
    public String shopName;

    @BindView(R.id.bar_status_bar)
    View mStatusBar;

    @BindView(R.id.tv_title)
    TextView mTitleTextView;

    @BindView(R.id.view_title_bottom_line)
    View mBottomLine;

    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultiStatusView;

    @BindView(R.id.layout_smartrefresh)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.view_recycler)
    RecyclerView mRecyclerView;

    private WithdrawRecordAdapter adapter;
    private List<WithdrawRecord> records;
    private UserInfo userInfo;

    /**
     * The next page to request. It stays 1 until a first non-empty page succeeds, and retry
     * reloads whatever page it holds.
     */
    int pageNumber = 1;
    private boolean empty = false;
    private boolean hasMore = true;

    HomeDataPresenter presenter;

    @Override
    protected void initView() {
        StatusBarUtils.initStatusBar(this,mStatusBar);
        mTitleTextView.setText("提现记录");
        userInfo = AccountManager.getInstance().getAccountProvider().getUserInfo(this);
        initRefreshAndRetry();
        initRecyclerView();
        presenter = new HomeDataPresenter(this, this, "");
        mMultiStatusView.showLoading();
        // The first load passes true as the third argument, while retry passes false.
        presenter.loadWithdrawRecords(1, null, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    private void initRefreshAndRetry() {
        // Pull-to-refresh is disabled and only load-more is on; WithdrawRefreshListener gets this
        // activity.
        mSmartRefreshLayout.setOnLoadMoreListener(new WithdrawRefreshListener(this));
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableHeaderTranslationContent(false);
        mSmartRefreshLayout.setEnableOverScrollBounce(false);

        // retry loads the current page again
        mMultiStatusView.setOnRetryClickListener(new DelayClickListener() {
            @Override
            public void onDelayClick(View v) {
                presenter.loadWithdrawRecords(pageNumber, null, false);
            }
        });
    }

    @OnClick({R.id.img_back})
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.img_back) {
            finish();
            return;
        }
    }

    private void finishRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
        // Both indicators are finished because this serves both the first load and load-more.
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onListResult(boolean success, List<WithdrawRecord> list) {
        if (!success) {
            // On failure, empty is true only when no list has been stored yet, so an error after
            // content has been shown keeps empty false.
            empty = records == null;
            mMultiStatusView.showError();
        } else {
            // records takes the new list even when it is empty or null; if it is null,
            // onMoreResult ignores later pages.
            this.records = list;
            if (!ListUtils.isEmpty(list)) {
                adapter.setWithdrawRecords(records);
                // Page 1 is now loaded, so the next request is page 2.
                pageNumber = 2;
                empty = false;
                mMultiStatusView.showContent();
            } else {
                empty = true;
                mMultiStatusView.showEmpty();
            }
        }
        finishRefresh(success);
    }

    @Override
    public void onMoreResult(boolean success, List<WithdrawRecord> list) {
        // Results are ignored while no first list is stored, because there is nothing to append
        // to.
        if (success && records != null) {
            // An empty page leaves pageNumber unchanged, so the next load-more asks for the same
            // page again.
            if (ListUtils.isEmpty(list)) {
                finishRefresh(success);
                return;
            } else {
                // Example: after a 10-row first page, pageNumber is 2; a 10-row page here gives 20
                // rows and pageNumber 3.
                records.addAll(list);
                adapter.setWithdrawRecords(records);
                pageNumber++;
            }
        }
        finishRefresh(success);
    }

    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        // Reuses existing margin params, or copies width and height into new MarginLayoutParams
        // when the parent supplies another type.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        // getDimension returns pixels as a float; the cast truncates it, and the result is used as
        // equal left and right margins.
        int shadowSize = (int) getResources().getDimension(R.dimen.cpt_5dp);
        marginLayoutParams.setMargins(shadowSize, 0, shadowSize, 0);
        mRecyclerView.setLayoutParams(marginLayoutParams);

        // WithdrawScrollListener gets this activity. The adapter is created here, before any load,
        // because onListResult calls it.
        mRecyclerView.addOnScrollListener(new WithdrawScrollListener(this));
        adapter = new WithdrawRecordAdapter();
        mRecyclerView.setAdapter(adapter);
    }


}
