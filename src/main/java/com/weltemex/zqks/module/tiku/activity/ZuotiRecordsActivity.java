/*
 * Shows the answering records as a paged list with pull-up loading and a delete-all action.
 * initView attaches the adapter, then asks HomeDataPresenter for page 1; results come back through
 * the ListResultCallback methods, where onListResult replaces the list and onMoreResult appends a
 * page. pageIndex tracks the next page to request. Confirming the delete dialog calls
 * clearPaperRecords on PaperDataManager, and main-thread events of type 7 or 8 reload from page 1.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.event.DatiEvent;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;
import com.weltemex.zqks.business.fragment.NiceNiceDialogFragment;
import com.weltemex.zqks.business.fragment.ViewConvertListener;
import com.weltemex.zqks.business.fragment.ViewHolder;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.session.AccountManager;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.DelayClickListener;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.module.common.view.ListResultCallback;
import com.weltemex.zqks.module.setting.loader.HomeDataPresenter;
import com.weltemex.zqks.module.tiku.adapter.RecordAdapter;
import com.weltemex.zqks.module.tiku.cache.PaperDataManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 做题记录
 */
@Route(path = "/paper/zuotiRecordPage")
public class ZuotiRecordsActivity extends BaseActivity implements ListResultCallback<Paper> {
    /**
     * Accumulated records across loaded pages; null until a first result succeeds, and the same
     * list instance is handed to the adapter after each append.
     */
    private List<Paper> papers;
    private RecordAdapter adapter;

    /**
     * Created in initView with this activity as its result callback.
     */
    HomeDataPresenter pagePresenter;
    PaperDataManager recordPresenter;

    private UserInfo userInfo;


    @BindView(R.id.bar_status_bar)
    View mStatusBar;

    @BindView(R.id.view_title_bottom_line)
    View mBottomLine;//底部分割线

    @BindView(R.id.tv_title)
    TextView mTitleTextView;//标题

    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultiStatusView;//下拉列表没有数据布局

    @BindView(R.id.layout_smartrefresh)
    SmartRefreshLayout mSmartRefreshLayout;//下拉刷新控件

    @BindView(R.id.view_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_right)
    TextView mRightTitleTextView;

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

        mTitleTextView.setText("做题记录");

        userInfo = AccountManager.getInstance().getUserStore().getUserInfo(this);
        mRightTitleTextView.setText("删除");
        mRightTitleTextView.setTextColor(getResources().getColor(R.color.text_colorD7321A));

        initListeners();

        adapter = new RecordAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        // The activity is passed as the callback, so the adapter must already be attached because
        // the result methods use it.
        pagePresenter = new HomeDataPresenter(this, this, "");
        pagePresenter.loadRecords(1, true);

        recordPresenter = new PaperDataManager(this, "");
    }

    /**
     * Next page to request: 1 before anything loads, 2 after a non-empty first page, then one more
     * per non-empty appended page; for example, pages 1 and 2 loaded gives 3.
     */
    int pageIndex = 1;
    private boolean isEmptyList = false;
    private boolean loadEnabled = true;

    private void initListeners() {

        //初始化上拉刷新下拉加载控件
        mSmartRefreshLayout.setOnLoadMoreListener(new ZuotiRecordsRefreshListener(this));
        // Pull-down refresh is off, so new data comes only from pull-up paging, retries and
        // events.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableHeaderTranslationContent(false);
        mSmartRefreshLayout.setEnableOverScrollBounce(false);

        /**
         * MultiStatusView的重新加载监听
         */
        mMultiStatusView.setOnRetryClickListener(new DelayClickListener() {
            @Override
            public void onDelayClick(View view) {
                // Retry re-requests the current pageIndex, for example page 1 if nothing has
                // loaded yet.
                pagePresenter.loadRecords(pageIndex, false);
            }
        });
    }

    @OnClick({R.id.img_back, R.id.btn_right})
    public void onClick(View view) {
        int id = view.getId();
        // The two checks are independent; each handles one of the two ids bound to this method.
        if (id == R.id.img_back) {
            finish();
        }


        if (id == R.id.btn_right) {

            NiceNiceDialogFragment.init()
                    .setLayoutId(R.layout.dialog_exit_dati)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

                            holder.setText(R.id.tv_label_1, "确定删除所有记录？");
                            holder.setText(R.id.btn_1, "取消");
                            holder.setText(R.id.btn_3, "删除");

                            holder.getView(R.id.btn_1).setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    }
                            );

                            // Deleting dismisses the dialog first, then calls clearPaperRecords;
                            // this handler itself does not reload the list.
                            holder.getView(R.id.btn_3).setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            recordPresenter.clearPaperRecords();
                                        }
                                    }
                            );

                            // btn_2 gets the same close-only behaviour as the cancel button.
                            holder.getView(R.id.btn_2).setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    }
                            );

                        }
                    })
                    .show(getSupportFragmentManager());

        }

    }


    /**
     * 刷新结束
     *
     * @param success
     */
    private void finishRefresh(boolean success) {
        // Both calls are made so whichever indicator is active, refresh or load-more, stops no
        // matter which request finished.
        mSmartRefreshLayout.finishRefresh(success);
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onListResult(boolean success, List<Paper> list) {
        if (!success) {
            // 显示失败界面
            isEmptyList = papers == null;
            mMultiStatusView.showError();
        } else {
            // papers is replaced even by an empty result, so later appends always build on the
            // latest first page.
            papers = list;
            if (!ListUtils.isEmpty(list)) {
                adapter.setPapers(list);

                // The first call returns page 1, so the next request is page 2.
                pageIndex = 2;
                isEmptyList = false;
                mMultiStatusView.showContent();
            } else {
                isEmptyList = true;
                mMultiStatusView.showEmpty();
            }
        }
        finishRefresh(success);
    }

    @Override
    public void onMoreResult(boolean success, List<Paper> list) {
        if (success) {
            List<Paper> papers = this.papers;
            // Pages arriving before any successful first load are ignored, leaving pageIndex
            // unchanged.
            if (papers != null) {
                int count = papers.size();
                // An empty page stops loading without advancing pageIndex, so the next pull-up
                // asks for the same page again.
                if (ListUtils.isEmpty(list)) { //没有数据
                    finishRefresh(success);
                    return;
                }

                this.papers.addAll(list);
                adapter.setPapers(this.papers);
                pageIndex++;
            }
        }
        // Also reached on failure, which closes the indicators with success false and keeps
        // pageIndex.
        finishRefresh(success);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDatiEvent(DatiEvent event) {
        if (event == null) {
            return;
        }
        int type = event.getType();
        event.getData();

        // Types 7 and 8 both reload page 1 the same way initView does, replacing the accumulated
        // list; other types are ignored.
        if (type == 7) {
            pagePresenter.loadRecords(1, true);
        } else if (type == 8) {
            pagePresenter.loadRecords(1, true);
        }
    }

}
