/*
 * Lists the papers of one class, chosen by the classId and name extras, in a RecyclerView with
 * load-more paging. initView sets up the list and asks HomeDataPresenter for page 1. Results come
 * back through onListResult, which replaces the list, or onMoreResult, which appends to it, and
 * both end the refresh layout's loading state. A DatiEvent with action 7 or 8 starts a reload on a
 * worker thread.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltemex.app.R;
import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.event.DatiEvent;
import com.weltemex.zqks.business.manager.AccountManager;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.DelayClickListener;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.module.common.view.ListResultCallback;
import com.weltemex.zqks.module.setting.loader.HomeDataPresenter;
import com.weltemex.zqks.module.tiku.adapter.PaperListAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/paper/listByClassPage")
public class PaperListByClassIdActivity extends BaseActivity implements ListResultCallback<Paper> {

  @BindView(R.id.view_title_bottom_line)
  View mBottomLine;
  @BindView(R.id.multiple_status_view)
  MultipleStatusView mMultiStatusView;

  @BindView(R.id.bar_status_bar)
  View mStatusBar;
  @BindView(R.id.tv_title)
  TextView mTitleTextView;

  @BindView(R.id.view_recycler)
  RecyclerView mRecyclerView;
  @BindView(R.id.layout_smartrefresh)
  SmartRefreshLayout mSmartRefreshLayout;

  HomeDataPresenter presenter;
  PaperListAdapter paperAdapter;
  List<Paper> papers;

  /**
   * The ARouter injector assigns this field and classId directly from the extras, so neither can
   * be private.
   */
  @Autowired
  public String name;
  @Autowired
  public int classId;

  /**
   * Next page to request. It becomes 2 after a non-empty first page and goes up by one after each
   * non-empty extra page: the first page loads and page is 2, one more page arrives and page is 3.
   */
  int page = 1;
  /**
   * True when the first-page result was empty, or when it failed before any papers had loaded.
   */
  private boolean hasNoData = false;
  private boolean firstLoad = true;
  private UserInfo userInfo;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_common_recyclerview;
  }

  @Override
  protected boolean isEventBusEnabled() {
    return true;
  }

  @Override
  protected void initView() {
    StatusBarUtils.setupStatusBar(this, mStatusBar);
    mTitleTextView.setText(this.name);
    userInfo = AccountManager.getInstance().getUserProvider().getUserInfo(this);

    initListeners();

    paperAdapter = new PaperListAdapter();
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setAdapter(paperAdapter);

    presenter = new HomeDataPresenter(this, this, "");
    // Starts the first load for this class after the adapter is attached, so the result has a list
    // to fill.
    presenter.loadPapersByClass(1, classId, true);
  }


  private void initListeners() {
    // Only load-more is enabled; with pull-to-refresh off, new data reaches the list only through
    // paging, the retry button or reloadPapers.
    mSmartRefreshLayout.setOnLoadMoreListener(new PaperListRefreshListener(this));
    mSmartRefreshLayout.setEnableRefresh(false);
    mSmartRefreshLayout.setEnableLoadMore(true);
    mSmartRefreshLayout.setEnableHeaderTranslationContent(false);
    mSmartRefreshLayout.setEnableOverScrollBounce(false);

    mMultiStatusView.setOnRetryClickListener(new DelayClickListener() {
      @Override
      public void onDelayClick(View v) {
        // Retry asks for the current page value, which is 1 before any success and the next
        // unloaded page after one.
        presenter.loadPapersByClass(page, classId, false);
      }
    });
  }


  @OnClick({R.id.img_back})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;
      default:
    }
  }

  /**
   * Ends both the refresh and the load-more indicator, since either could be active when a result
   * arrives.
   */
  private void finishRefresh(boolean success) {
    mSmartRefreshLayout.finishRefresh(success);
    mSmartRefreshLayout.finishLoadMore();
  }

  @Override
  public void onListResult(boolean success, List<Paper> paperList) {
    if (!success) {
      // A failure leaves the papers list unchanged but still shows the error state.
      hasNoData = papers == null;
      mMultiStatusView.showError();
    } else {
      // The list object from the presenter becomes the backing list, so later pages are appended
      // to it in place.
      papers = paperList;
      if (!ListUtils.isEmpty(paperList)) {
        paperAdapter.setPapers(paperList);
        page = 2;
        hasNoData = false;
        mMultiStatusView.showContent();
      } else {
        hasNoData = true;
        mMultiStatusView.showEmpty();
      }
    }
    finishRefresh(success);
  }

  @Override
  public void onMoreResult(boolean success, List<Paper> paperList) {
    // Extra pages are ignored until a first page has succeeded. An empty page leaves page
    // unchanged, so the same page is requested next time.
    if (success && papers != null) {
      if (ListUtils.isEmpty(paperList)) {
        finishRefresh(success);
        return;
      }
      papers.addAll(paperList);
      paperAdapter.setPapers(papers);
      page = page + 1;
    }
    finishRefresh(success);
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleDatiEvent(DatiEvent event) {
    if (event == null) {
      return;
    }
    int eventAction = event.getAction();
    event.getData();
    switch (eventAction) {
      // Only actions 7 and 8 reload the list; all other actions are ignored.
      case 7:
      case 8:
        reloadPapers();
        break;

      default:
        break;
    }
  }

  private void reloadPapers() {
    // Runs the reload on a worker thread through a LocalRecordLoadTask that receives this
    // activity.
    ThreadUtils.runOnWorkThread(
        new LocalRecordLoadTask(this)
    );
  }
}
