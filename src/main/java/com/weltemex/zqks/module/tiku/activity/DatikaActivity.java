/*
 * Shows an answer card: a six-column grid with one numbered cell per question in the injected
 * paperContent, under right and wrong totals. initView tallies the totals once, then the adapter
 * colours each cell by whether it is the current question, answered right (1), answered wrong (2),
 * or anything else. Tapping a cell finishes the activity with RESULT_OK and a "position" extra
 * holding the tapped index, which LookErrorTiActivity reads in onActivityResult. The refresh
 * layout only holds the grid: refresh and load-more are switched off.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.manager.AccountManager;
import com.weltemex.zqks.business.net.bean2.tiku.PaperContent;
import com.weltemex.zqks.business.net.bean2.tiku.TimuItem;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.DelayClickListener;
import com.weltemex.zqks.business.view.MultipleStatusView;

import java.util.List;

/**
 * LookErrorTiActivity builds this same path to open the card, with startActivityForResult
 * semantics.
 */
@Route(path = "/tiku/DatikaPage")
public class DatikaActivity extends BaseActivity {
    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.tv_right_count)
    TextView mTvRightCount;
    @BindView(R.id.tv_wrong_count)
    TextView mTvWrongCount;

    @BindView(R.id.view_recycler)
    RecyclerView viewRecycler;
    @BindView(R.id.layout_smartrefresh)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.layout_bottom_nav1)
    LinearLayout layoutBottomNav1;
    @BindView(R.id.layout_bottom_nav)
    RelativeLayout layoutBottomNav;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultiStatusView;

    private UserInfo userInfo;
    private ImageOptions displayOptions = new ImageOptions.ImageOptionsBuilder().placeholder(R.drawable.icon_default_avatar)
            .errorImage(R.drawable.icon_default_avatar).build();

    /**
     * Set by the generated injector from the "paperContent" JSON extra; it must be non-null by
     * initView, which calls getExamDtoList on it when filling the adapter.
     */
    @Autowired(name = "paperContent")
    public PaperContent paperContent;
    /**
     * Index of the question the caller is showing; its cell is highlighted. It is 0 when the extra
     * is absent.
     */
    @Autowired(name = "currentPosition")
    public int currentPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_datika;
    }

    ExamCardAdapter adapter;

    @Override
    protected void initView() {
        StatusBarUtils.initStatusBar(this, mStatusBar);
        mTitleTextView.setText("答题卡");
        initListeners();

        userInfo = AccountManager.getInstance().getAccountService().getUserInfo(this);
        AccountManager.getInstance().getAccountService().refreshUserInfo(this);

        countAnswers();

        // countAnswers must run before these lines, because it is what fills rightCount and
        // wrongCount from their starting value of 0.
        mTvRightCount.setText(rightCount + "");
        mTvWrongCount.setText(wrongCount + "");

        adapter = new ExamCardAdapter(R.layout.item_datika);
        // Six cells per row, so 20 questions lay out as rows of 6, 6, 6 and 2.
        GridLayoutManager manager = new GridLayoutManager(this, 6);
        viewRecycler.setLayoutManager(manager);
        viewRecycler.setAdapter(adapter);
        viewRecycler.setNestedScrollingEnabled(true);
        // Each list entry becomes one cell, labelled from its layout position.
        adapter.setNewData(paperContent.getExamDtoList());
    }

    /**
     * Tallied by countAnswers, which adds to these totals rather than resetting them, so calling it
     * again would double-count.
     */
    int rightCount = 0;
    int wrongCount = 0;

    /**
     * Walks the exam list and counts rightOrWrong == 1 as right and == 2 as wrong; any other value
     * counts toward neither. For example, values [1, 2, 0, 1] give right 2 and wrong 1. A null
     * paperContent or an empty list leaves both totals at 0.
     */
    private void countAnswers() {
        if (ListUtils.isNotEmpty(paperContent) && ListUtils.isNotEmpty(paperContent.getExamDtoList())) {
            for (int i = 0; i < paperContent.getExamDtoList().size(); ++i) {
                TimuItem timuItem = paperContent.getExamDtoList().get(i);

                if (timuItem.getRightOrWrong() == 1) {
                    rightCount++;
                } else if (timuItem.getRightOrWrong() == 2) {
                    wrongCount++;
                }
            }
        }
    }

    /**
     * The load-more and retry callbacks are empty, and refresh, load-more, header translation and
     * over-scroll bounce are all disabled. The layout therefore never triggers loading.
     */
    private void initListeners() {
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
        });
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableHeaderTranslationContent(false);
        mSmartRefreshLayout.setEnableOverScrollBounce(false);

        mMultiStatusView.setOnRetryClickListener(new DelayClickListener() {
            @Override
            public void onDelayClick(View v) {
            }
        });
    }

    /**
     * Finishing here calls no setResult, so the caller receives RESULT_CANCELED and keeps its
     * position.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Inner (non-static) class, so that convert can reach the activity's currentPosition,
     * setResult, finish and getResources.
     */
    public class ExamCardAdapter extends BaseQuickAdapter<TimuItem, BaseViewHolder> {

        public ExamCardAdapter(@LayoutRes int layoutResId, @Nullable List<TimuItem> data) {
            super(layoutResId, data);
        }

        public ExamCardAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, TimuItem item) {
            // Captured when the cell is bound. The label is 1-based, so position 0 shows "1", and
            // the click handler returns this 0-based value.
            final int layoutPosition = helper.getLayoutPosition();
            helper.setText(R.id.tv_tag, "" + (layoutPosition + 1));

            // Tapping a cell returns its position to the calling page
            helper.itemView.setOnClickListener(new DelayClickListener() {
                @Override
                public void onDelayClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("position", layoutPosition);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
            // The current-position check comes first, so the current question gets the highlight
            // even if it was answered right or wrong.
            if (layoutPosition == currentPosition) {
                helper.getView(R.id.tv_tag).setBackgroundResource(R.drawable.bg_radius5_1da9ff);
                helper.setTextColor(R.id.tv_tag, getResources().getColor(R.color.white));
            } else if (item.getRightOrWrong() == 1) {
                helper.getView(R.id.tv_tag).setBackgroundResource(R.drawable.bg_radius5_4ebb13);
                helper.setTextColor(R.id.tv_tag, getResources().getColor(R.color.white));
            } else if (item.getRightOrWrong() == 2) {
                helper.getView(R.id.tv_tag).setBackgroundResource(R.drawable.bg_radius5_d7321a);
                helper.setTextColor(R.id.tv_tag, getResources().getColor(R.color.white));
            } else {
                helper.getView(R.id.tv_tag).setBackgroundResource(R.drawable.bg_radius5_ffffff);
                helper.setTextColor(R.id.tv_tag, getResources().getColor(R.color.text_color666666));
            }
        }
    }
}
