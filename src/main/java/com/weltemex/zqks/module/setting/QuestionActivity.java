/*
 * Shows a paged list of common questions. initView sets up the title, the refresh layout and the
 * retry action, and builds the RecyclerView with a QuestionAdapter. It then creates a
 * HomeDataPresenter and requests page 1 with 20 items per page. The presenter reports back through
 * this activity's ListResultCallback methods: onListResult replaces the list for a first or
 * retried load, and onMoreResult appends a later page. The page field shares the next page number
 * between the retry action and those two callbacks.
 */
package com.weltemex.zqks.module.setting;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.provider.ProviderManager;
import com.weltemex.zqks.business.net.bean.mine.Question;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.DelayClickListener;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.module.common.view.ListResultCallback;
import com.weltemex.zqks.module.mine.adapter.QuestionAdapter;
import com.weltemex.zqks.module.setting.loader.HomeDataPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opened through ARouter by this path.
 */
@Route(path = "/mine/QuestionPage")
public class QuestionActivity extends BaseActivity implements ListResultCallback<Question> {
    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultiStatusView;
    @BindView(R.id.view_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_smartrefresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.view_title_bottom_line)
    View mBottomLine;
    private UserInfo userInfo;
    private QuestionAdapter adapter;

    private List<Question> questions;

    HomeDataPresenter presenter;
    /**
     * Next page to request: 1 until a non-empty first page arrives, then 2, then one higher after
     * each non-empty additional page.
     */
    int page = 1;
    /**
     * True when no list is on screen, either because the first page was empty or because a load
     * failed before any list was stored.
     */
    private boolean isEmpty = false;
    private boolean isFirstLoad = true;

    @Override
    protected void initView() {
        StatusBarUtils.initStatusBar(this, mStatusBar);
        mTitleTextView.setText("常见问题");
        userInfo = ProviderManager.getInstance().getAccountProvider().getUserInfo(this);
        initRefreshAndRetry();
        initRecyclerView();
        // The activity implements ListResultCallback, so passing it here is what routes results to
        // onListResult and onMoreResult.
        presenter = new HomeDataPresenter(this, this, "");
        mMultiStatusView.showLoading();
        Map<String, Object> param = new HashMap<>();
        param.put("pageNo", 1);
        param.put("pageSize", 20);
        // The map is built as a HashMap, so the raw cast always succeeds.
        presenter.loadQuestionPage(1, (HashMap) param, true);
    }

    private void initRefreshAndRetry() {
        mSmartRefreshLayout.setOnLoadMoreListener(new QuestionRefreshListener(this));
        // Refresh and load-more are both turned off here, so the load-more listener set above does
        // not fire unless load-more is enabled elsewhere.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableHeaderTranslationContent(false);
        mSmartRefreshLayout.setEnableOverScrollBounce(false);
        // Retry asks for the current page value; before any successful load that is 1, so it
        // repeats the first request.
        mMultiStatusView.setOnRetryClickListener(new DelayClickListener() {
            @Override
            public void onDelayClick(View view) {
                Map<String, Object> param = new HashMap<>();
                param.put("pageNo", page);
                param.put("pageSize", 20);
                presenter.loadQuestionPage(page, (HashMap) param, false);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_recyclerview;
    }


    @OnClick(R.id.img_back)
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.img_back) {
            finish();
        }
    }

    /**
     * Ends both the refresh and the load-more state, since either callback may be closing either
     * kind of request.
     */
    private void finishRefresh(boolean isSuccessful) {
        mSmartRefreshLayout.finishRefresh(isSuccessful);
        mSmartRefreshLayout.finishLoadMore();
    }


    @Override
    public void onListResult(boolean isSuccess, List<Question> datas) {
        if (!isSuccess) {
            // On failure the error view is shown even if a list was loaded earlier; isEmpty only
            // becomes true when nothing was ever stored.
            isEmpty = questions == null;
            mMultiStatusView.showError();
        } else {
            // Keeps the returned list object itself, so a later addAll in onMoreResult appends to
            // this same list.
            questions = datas;
            if (!ListUtils.isEmpty(datas)) {
                adapter.setQuestions(datas);
                // After a non-empty first page the next request is page 2.
                page = 2;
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
    public void onMoreResult(boolean isSuccess, List<Question> datas) {
        // Ignores extra pages until a first page has been stored. A successful but empty page
        // leaves page unchanged, so the same page number is asked for again next time.
        if (isSuccess && questions != null) {
            if (!ListUtils.isEmpty(datas)) {
                questions.addAll(datas);
                adapter.setQuestions(questions);
                // For example, after the first page page is 2, and a non-empty second page raises
                // it to 3.
                page++;
            }
        }
        finishRefresh(isSuccess);
    }

    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Reuses the existing margin params when possible and otherwise wraps the plain params, so
        // the 5dp side margins can be set either way.
        ViewGroup.LayoutParams lp = mRecyclerView.getLayoutParams();
        ViewGroup.MarginLayoutParams mlp = null;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            mlp = (ViewGroup.MarginLayoutParams) lp;
        } else {
            mlp = new ViewGroup.MarginLayoutParams(lp);
        }
        // getDimension returns pixels as a float; the cast truncates any fraction.
        int margin = (int) getResources().getDimension(R.dimen.cpt_5dp);
        mlp.setMargins(margin, 0, margin, 0);
        mRecyclerView.setLayoutParams(mlp);
        mRecyclerView.addOnScrollListener(new QuestionScrollListener(this));
        adapter = new QuestionAdapter();
        mRecyclerView.setAdapter(adapter);
    }

}
