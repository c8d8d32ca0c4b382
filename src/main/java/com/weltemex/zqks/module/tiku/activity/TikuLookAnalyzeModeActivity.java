/*
 * Shows a finished paper's questions one at a time in answer-analysis mode. initView parses the
 * injected Paper's JSON content into a PaperContent and passes it to onResult. onResult stores it,
 * builds the flipper adapter and refreshes the position label and the right and wrong tallies. The
 * previous and next buttons move the flipper and currentPosition together. The index area opens an
 * answer-sheet page, and the position it returns jumps the flipper there. currentPosition has to
 * stay in step with the flipper's displayed child, because refreshQuestionIndex derives the button
 * states from it alone.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.event.DatiEvent;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.net.bean2.tiku.PaperContent;
import com.weltemex.zqks.business.net.bean2.tiku.TimuItem;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.module.common.view.ResultCallback;
import com.weltemex.zqks.module.tiku.adapter.PaperContentAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/tiku/TiKuLookAnalyzePage")
public class TikuLookAnalyzeModeActivity extends BaseActivity implements ResultCallback<PaperContent> {

    /**
     * Request code for the answer-sheet page; onActivityResult acts only on results that carry
     * this code together with RESULT_OK.
     */
    private static final int REQUEST_CODE = 19000;

    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.adapter_view_flipper)
    AdapterViewFlipper adapterViewFlipper;
    @BindView(R.id.tv_right_num)
    TextView mTvRightCount;
    @BindView(R.id.tv_error_num)
    TextView mTvWrongCount;
    @BindView(R.id.tv_pre)
    TextView tvPre;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.btn_jiaojuan)
    TextView btnJiaojuan;

    PaperContentAdapter adapter;

    @Autowired(name = "paper")
    public Paper paper;

    /**
     * Starts empty, so the index label and the index click see no questions until onResult swaps
     * in the exam list from the parsed content.
     */
    List<TimuItem> timuList = new ArrayList<>();
    int rightCount = 0;
    int wrongCount = 0;
    PaperContent paperContent;

    /**
     * Zero-based index of the question on screen, kept equal to the flipper's displayed child by
     * the click and result handlers.
     */
    private int currentPosition;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultiStatusView;


    /**
     * Builds a new adapter over the current timuList and paper each call, so it must run after
     * timuList is replaced. Clearing the animation and not animating the first view makes
     * questions switch without a transition.
     */
    private void initAdapter(){
        adapter = new PaperContentAdapter(this, timuList, paper);
        adapter.setType(2);
        adapterViewFlipper.setAdapter(adapter);
        adapterViewFlipper.setAnimation(null);
        adapterViewFlipper.setAnimateFirstView(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tiku_cuoti_practice;
    }

    private void initViews() {
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setStatusBar(this, mStatusBar);
        mTitleTextView.setText("答案解析");
        initViews();
        // btnJiaojuan is hidden here, and onViewClicked has no case for its id either.
        btnJiaojuan.setVisibility(View.GONE);
        // Field order is kept while parsing. Any exception, such as a null paper or malformed
        // JSON, is swallowed, so onResult is never called and the status view is not switched.
        try {
            onResult(true, JSON.parseObject(paper.getPaperContent(), PaperContent.class, Feature.OrderedField), null);
        } catch (Exception e) {
            // an unparsable paper leaves the page as it is
        }
    }

    /**
     * Enables Previous only after the first question and Next only before the last, and shows a
     * one-based label. For example, currentPosition 0 with 5 questions gives Previous off, Next on
     * and "1/5". An empty list disables both buttons and shows "0/0".
     */
    public void refreshQuestionIndex() {
        if (ListUtils.isNotEmpty(timuList)) {
            if (currentPosition > 0) {
                tvPre.setEnabled(true);
            } else {
                tvPre.setEnabled(false);
            }
            if (currentPosition < timuList.size() - 1) {
                tvNext.setEnabled(true);
            } else {
                tvNext.setEnabled(false);
            }
            tvIndex.setText((currentPosition + 1) + "/" + timuList.size());
        } else {
            tvPre.setEnabled(false);
            tvNext.setEnabled(false);
            tvIndex.setText("0/0");
        }
    }

    /**
     * Recounts from paperContent on every call instead of adjusting the totals step by step.
     */
    public void refreshScore() {
        countResults();
        mTvRightCount.setText("" + rightCount);
        mTvWrongCount.setText("" + wrongCount);
    }

    @OnClick({R.id.img_back, R.id.layout_index, R.id.tv_next, R.id.tv_pre, R.id.btn_jiaojuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.layout_index:
                if (ListUtils.isEmpty(timuList)) {
                    return;
                }
                // Sends the whole paperContent and the current index to the answer-sheet page; the
                // index the user picks comes back in onActivityResult under REQUEST_CODE.
                ARouter.getInstance()
                        .build("/tiku/DatikaPage")
                        .withObject("paperContent", paperContent)
                        .withInt("currentPosition", currentPosition)
                        .navigation(this, REQUEST_CODE);
                break;
            case R.id.tv_pre:
                // The flipper and currentPosition move together; refreshQuestionIndex then
                // disables this button at the first question, which stops the index from going
                // below zero.
                adapterViewFlipper.showPrevious();
                currentPosition--;
                refreshQuestionIndex();
                break;
            case R.id.tv_next:
                // Mirrors the previous case; Next is disabled on the last question, so the index
                // cannot pass the end of timuList.
                adapterViewFlipper.showNext();
                currentPosition++;
                refreshQuestionIndex();
                break;
        }
    }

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
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // A missing extra defaults to 0, the first question. When the position is unchanged,
            // the flipper and label are not redrawn.
            int position = data.getIntExtra("position", 0);
            if (position != currentPosition) {
                currentPosition = position;
                adapterViewFlipper.setDisplayedChild(currentPosition);
                refreshQuestionIndex();
            }
        }
    }


    /**
     * On failure, the error view appears only if no content was loaded before, so a paper already
     * on screen stays visible. On success, the list, adapter, index label and tallies are all
     * rebuilt from the new content.
     */
    @Override
    public void onResult(boolean success, PaperContent paperContent, String msg) {
    if(!success){
        if (this.paperContent == null) {
            //显示失败界面
            mMultiStatusView.showError();
        }
    }else {
        this.paperContent = paperContent;
        timuList = paperContent.getExamDtoList();
        initAdapter();
        refreshQuestionIndex();
        refreshScore();
        //显示成功界面
        mMultiStatusView.showContent();
    }
    }

    /**
     * Rebuilds both tallies from zero. A getRightOrWrong value of 1 counts as right, 2 as wrong,
     * and any other value counts as neither. For example, the values 1, 2, 0, 1 give right 2 and
     * wrong 1.
     */
    private void countResults() {
        rightCount = 0;
        wrongCount = 0;
        if (ListUtils.isNotEmpty(paperContent) && ListUtils.isNotEmpty(paperContent.getExamDtoList())) {
            for (int i = 0; i < paperContent.getExamDtoList().size(); i++) {
                TimuItem item = paperContent.getExamDtoList().get(i);
                if (item.getRightOrWrong() == 1) {
                    rightCount++;
                } else if (item.getRightOrWrong() == 2) {
                    wrongCount++;
                }
            }
        }
    }

    /**
     * Receives DatiEvent on the main thread and ignores a null event. Otherwise it calls the
     * event's refresh and then notifyChanged, and this page's tallies are not recounted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDatiEvent(DatiEvent event) {
        if (event == null) {
            return;
        }
        event.refresh();
        event.notifyChanged();
    }
}
