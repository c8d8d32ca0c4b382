/*
 * Shows one type of message as a paged list: initView sets a title from msgType, then asks
 * HomeDataPresenter for page 1 of 20 items, passing this activity as the ListResultCallback whose
 * onListResult takes the first page and onMoreResult later pages. Pull-to-refresh is turned off
 * and load-more is on, and the error view's retry re-requests the current pageNo. pageNo and
 * messages are shared across these calls and hold the next page to request and the list shown so
 * far.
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
import com.weltemex.zqks.business.net.bean.mine.Msg;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.DelayClickListener;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.module.common.view.ListResultCallback;
import com.weltemex.zqks.module.mine.adapter.MsgAdapter;
import com.weltemex.zqks.module.setting.loader.HomeDataPresenter;

import java.util.HashMap;
import java.util.List;

@Route(
    path = "/mine/MsgList"
)
public class MsgListActivity extends BaseActivity implements ListResultCallback<Msg> {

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

  /**
   * Filled from the "msgType" intent extra; values 1 to 4 pick a title, and 3 also adds the
   * current user's ID to each request.
   */
  @Autowired
  public int msgType;

  HomeDataPresenter presenter;

  /**
   * Next page to ask for: a successful non-empty first page sets it to 2 and each non-empty later
   * page adds one, so after page 1 and one more page it is 3. Failed or empty results leave it
   * unchanged.
   */
  int pageNo = 1;

  UserInfo userInfo;

  private MsgAdapter adapter;
  /**
   * Null until a first-page result succeeds; onMoreResult appends to this list and ignores later
   * pages while it is null.
   */
  private List<Msg> messages;
  private boolean isEmpty = false;
  private boolean hasMore = true;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_common_recyclerview;
  }

  @Override
  protected void initView() {
    StatusBarUtils.initStatusBar(this, mStatusBar);
    if (1 == msgType) {
      mTitleTextView.setText("系统消息");
    } else if (2 == msgType) {
      mTitleTextView.setText("活动消息");
    } else if (3 == msgType) {
      mTitleTextView.setText("服务消息");
    } else if (4 == msgType) {
      mTitleTextView.setText("官方公告");
    }

    userInfo = AccountManager.getInstance().getAccountService().getUserInfo(MsgListActivity.this);

    initRefreshAndRetry();
    initRecyclerView();

    presenter = new HomeDataPresenter(this, this, "");
    mMultiStatusView.showLoading();
    HashMap map = new HashMap();
    map.put("pageNo", 1);
    map.put("pageSize", 20);
    map.put("type", msgType);
    // Only type 3 requests are scoped to the user; the other types send page, size and type alone.
    if (3 == msgType) {
      map.put("userid", userInfo.getId());
    }
    presenter.loadMessagePage(1, map, true);
  }

  private void initRefreshAndRetry() {
    // 刷新
    mSmartRefreshLayout.setOnLoadMoreListener(new MsgListRefreshListener(this));
    mSmartRefreshLayout.setEnableRefresh(false);
    mSmartRefreshLayout.setEnableLoadMore(true);
    mSmartRefreshLayout.setEnableHeaderTranslationContent(false);
    mSmartRefreshLayout.setEnableOverScrollBounce(false);
    mMultiStatusView.setOnRetryClickListener(new DelayClickListener() {
      @Override
      public void onDelayClick(View view) {
        HashMap map = new HashMap();
        // Retry asks for pageNo, which is still 1 after a failed first load and otherwise the page
        // after the last one loaded, so it repeats the request that failed.
        map.put("pageNo", pageNo);
        map.put("pageSize", 20);
        map.put("type", msgType);
        if (3 == msgType) {
          map.put("userid", userInfo.getId());
        }
        presenter.loadMessagePage(pageNo, map, false);
      }
    });
  }

  @OnClick(R.id.img_back)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;
    }
  }

  @Override
  public void onListResult(boolean success, List<Msg> msgs) {
    if (!success) {
      // isEmpty is true only if no first-page result has been stored yet; an error after content
      // was shown keeps it false.
      isEmpty = messages == null;
      mMultiStatusView.showError();
      finishRefreshing(success);
    } else {
      // The list is stored even when empty, so a later onMoreResult can append to it.
      messages = msgs;
      if (!ListUtils.isEmpty(messages)) {
        adapter.setMsgs(msgs);
        pageNo = 2;
        isEmpty = false;
        mMultiStatusView.showContent();
        finishRefreshing(true);
      } else {
        isEmpty = true;
        mMultiStatusView.showEmpty();
        finishRefreshing(true);
      }
    }

  }

  @Override
  public void onMoreResult(boolean success, List<Msg> msgs) {
    if (success && messages != null) {
      // An empty later page just ends the load-more indicator and leaves the list and pageNo
      // unchanged.
      if (ListUtils.isEmpty(msgs)) {
        finishRefreshing(success);
        return;
      }
      messages.addAll(msgs);
      // The adapter gets the whole accumulated list, not only the new page.
      adapter.setMsgs(messages);
      pageNo += 1;
    }
    finishRefreshing(success);
  }

  /**
   * Ends both the refresh and the load-more indicators, since callers do not track which one
   * started the request.
   */
  private void finishRefreshing(boolean success) {
    mSmartRefreshLayout.finishRefresh(success);
    mSmartRefreshLayout.finishLoadMore();
  }

  private void initRecyclerView() {
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setNestedScrollingEnabled(false);
    LinearLayoutManager layoutManager =
        new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(layoutManager);
    ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
    ViewGroup.MarginLayoutParams marginLayoutParams = null;
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
    } else {
      // Plain LayoutParams are wrapped so margins can be set; existing MarginLayoutParams are
      // edited in place.
      marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
    }
    // getDimension returns pixels as a float and the cast truncates, e.g. 13.75 becomes 13.
    int dimension = (int) getResources().getDimension(R.dimen.cpt_5dp);
    marginLayoutParams.setMargins(dimension, 0, dimension, 0);
    mRecyclerView.setLayoutParams(marginLayoutParams);
    mRecyclerView.addOnScrollListener(new MsgListScrollListener(this));
    adapter = new MsgAdapter();
    mRecyclerView.setAdapter(adapter);
  }
}
