/*
 * Shows only the wrongly answered questions of an injected paper, one at a time, in an
 * AdapterViewFlipper with previous/next buttons, an "n/total" index and right/wrong totals.
 * initView tallies the full exam list, collects the items whose rightOrWrong is 2, then replaces
 * paperContent's list with them. Tapping the index area opens the answer card (DatikaActivity)
 * with that reduced paperContent and the current position. The position the card returns through
 * onActivityResult moves the flipper. The position field is the shared state that the flipper's
 * displayed child, the button states and the index text must all follow.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.manager.AccountManager;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.net.bean2.tiku.PaperContent;
import com.weltemex.zqks.business.net.bean2.tiku.TimuItem;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.module.tiku.adapter.TimuListAdapter;
import com.weltemex.zqks.module.tiku.cache.PaperDataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 错题ti
 */
@Route(path = "/tiku/ErrorTiPage")
public class LookErrorTiActivity extends BaseActivity {
    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.tv_right_num)
    TextView mTvRightCount;
    @BindView(R.id.tv_error_num)
    TextView mTvWrongCount;
    @BindView(R.id.tv_pre)
    TextView tvPre;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.adapter_view_flipper)
    AdapterViewFlipper adapterViewFlipper;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultiStatusView;

    private UserInfo userInfo;
    private ImageOptions displayOptions = new ImageOptions.ImageOptionsBuilder().placeholder(R.drawable.icon_default_avatar)
            .errorImage(R.drawable.icon_default_avatar).build();
    private PaperDataManager paperDataManager;

    @Autowired(name = "paper")
    public Paper paper;

    @Autowired(name = "paperContent")
    public PaperContent paperContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_tip;
    }

    TimuListAdapter adapter;
    /**
     * Serves both as the flipper adapter's data and, through paperContent, as the list the answer
     * card numbers. The card's positions therefore index into this list.
     */
    List<TimuItem> wrongItems = new ArrayList<>();

    private void initAdapter() {
        adapter = new TimuListAdapter(this, wrongItems);
        adapterViewFlipper.setAdapter(adapter);
        adapterViewFlipper.setAnimation(null);
        adapterViewFlipper.setAnimateFirstView(false);
    }

    int rightCount = 0;
    int wrongCount = 0;

    @Override
    protected void initView() {
        StatusBarUtils.initStatusBar(this, mStatusBar);
        mTitleTextView.setText("查看错题");
        userInfo = AccountManager.getInstance().getAccountService().getUserInfo(this);

        // paperContent and its exam list must both be non-null here, because both are dereferenced
        // without a check.
        List<TimuItem> examDtoList = paperContent.getExamDtoList();

        // For example, values [1, 2, 2, 0] give right 1 and wrong 2, and wrongItems holds the
        // second and third items.
        for (int i = 0; i < examDtoList.size(); ++i) {
            TimuItem timuItem = examDtoList.get(i);

            if (timuItem.getRightOrWrong() == 1) {
                rightCount++;
            } else if (timuItem.getRightOrWrong() == 2) {
                wrongCount++;
                wrongItems.add(timuItem);
            }
        }

        // Only the wrong answers are shown and passed on to the answer card
        paperContent.setExamDtoList(wrongItems);
        // The adapter is created only after wrongItems is filled, and refreshQuestionIndex then
        // reads that list's final size.
        initAdapter();
        refreshQuestionIndex();
        updateCounts();
        mMultiStatusView.showContent();
    }

    /**
     * 0-based index into wrongItems of the question on screen. It starts at 0, matching the
     * flipper's first child.
     */
    private int position;

    /**
     * For example, with 3 wrong items at position 0, previous is disabled, next is enabled and the
     * text reads "1/3". At position 2, next is disabled and the text reads "3/3". With no wrong
     * items, both buttons are off and the text reads "0/0".
     */
    public void refreshQuestionIndex() {
        if (ListUtils.isNotEmpty(wrongItems)) {
            if (position > 0) {
                tvPre.setEnabled(true);
            } else {
                tvPre.setEnabled(false);
            }
            if (position < wrongItems.size() - 1) {
                tvNext.setEnabled(true);
            } else {
                tvNext.setEnabled(false);
            }
            tvIndex.setText(position + 1 + "/" + wrongItems.size());
        } else {
            tvPre.setEnabled(false);
            tvNext.setEnabled(false);
            tvIndex.setText("0/0");
        }

    }

    public void updateCounts() {
        mTvRightCount.setText(rightCount + "");
        mTvWrongCount.setText(wrongCount + "");
    }

    @OnClick({R.id.img_back, R.id.layout_index, R.id.tv_next, R.id.tv_pre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.layout_index:
                // With no wrong questions the card would be empty, so the tap is ignored.
                if (ListUtils.isEmpty(wrongItems)) {
                    return;
                }
                ARouter.getInstance().build("/tiku/DatikaPage")
                        .withObject("paperContent", paperContent)
                        .withInt("currentPosition", position)
                        .navigation(this, REQUEST_CODE);
                break;
            // position stays within 0..size-1 only because refreshQuestionIndex disables the
            // button at each end. The flipper step and the counter move together, so position
            // keeps matching the displayed child.
            case R.id.tv_next:
                adapterViewFlipper.showNext();
                position++;
                refreshQuestionIndex();
                break;
            case R.id.tv_pre:
                adapterViewFlipper.showPrevious();
                position--;
                refreshQuestionIndex();
                break;

        }
    }

    /**
     * Matched in onActivityResult to recognise the answer card's result.
     */
    private static final int REQUEST_CODE = 19000;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the card was closed through its back button, the result is RESULT_CANCELED and
        // nothing moves. On RESULT_OK the card always supplies an Intent carrying "position".
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            int newPosition = data.getIntExtra("position", 0);
            // If the chosen cell is the question already shown, the flipper and the index are left
            // as they are.
            if (newPosition != position) {
                position = newPosition;
                adapterViewFlipper.setDisplayedChild(position);
                refreshQuestionIndex();
            }
        }
    }
}
