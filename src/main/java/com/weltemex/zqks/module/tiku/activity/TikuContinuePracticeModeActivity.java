/*
 * Shows a saved paper's questions one at a time, either as untimed practice (mode 1) or as a timed
 * exam (mode 2). initView parses the paper's stored JSON into PaperContent and passes it to
 * onResult. onResult builds the flipper adapter, counts right and wrong answers and, in mode 2,
 * starts the countdown from the saved remaining time. DatiEvent messages refresh the score and may
 * advance to the next item, while prev/next, the answer card and the collect button move through
 * or mark items. Submitting or quitting goes through confirm dialogs, which store time, mode and
 * status on the paper via paperManager and then finish the activity.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.umeng.analytics.MobclickAgent;
import com.weltemex.app.R;
import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.event.DatiEvent;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.net.bean2.tiku.PaperContent;
import com.weltemex.zqks.business.net.bean2.tiku.TimuItem;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.module.common.view.ResultCallback;
import com.weltemex.zqks.module.tiku.adapter.TimuListAdapter;
import com.weltemex.zqks.module.tiku.cache.PaperDataManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 继续练题
 */
@Route(path = "/tiku/TiKuContinuePracticePage")
public class TikuContinuePracticeModeActivity extends BaseActivity implements ResultCallback<PaperContent> {

    /**
     * Links the answer-card launch in onViewClicked to the jump handled in onActivityResult.
     */
    private static final int REQUEST_CODE_DATIKA = 19000;

    /**
     * initView reads its stored content through this field; if it was never filled, the call
     * throws inside the try and nothing is parsed.
     */
    @Autowired(name = "paper")
    public Paper paper;

    /**
     * 1 hides the countdown and sets the practice title. 2 runs the countdown, pauses it around
     * dialogs and the lifecycle, and auto-advances on type-2 events. Any other value shows the
     * countdown view but never starts it.
     */
    @Autowired(name = "mode")
    public int mode;

    @BindView(R.id.bar_status_bar)
    View mStatusBar;

    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultiStatusView;

    @BindView(R.id.tv_title)
    TextView mTitleTextView;

    @BindView(R.id.adapter_view_flipper)
    AdapterViewFlipper adapterViewFlipper;

    TimuListAdapter adapter;
    /**
     * Set only by a successful onResult; while it is still null, a failed result shows the error
     * state.
     */
    PaperContent paperContent;

    /**
     * Starts empty so that refreshQuestionIndex and the click guards work before content arrives;
     * onResult replaces it with the parsed item list.
     */
    List<TimuItem> examItems = new ArrayList<>();

    @BindView(R.id.tv_error_num)
    TextView mTvWrongCount;
    @BindView(R.id.tv_right_num)
    TextView mTvRightCount;

    @BindView(R.id.cdv)
    CountdownView countdownView;

    /**
     * Must exist before onResult runs; it answers collected-state lookups and saves the paper on
     * submit or quit.
     */
    PaperDataManager paperManager;

    @BindView(R.id.iv_collect)
    View mIvCollect;

    @BindView(R.id.tv_index)
    TextView tvIndex;

    @BindView(R.id.tv_pre)
    TextView tvPre;
    @BindView(R.id.tv_next)
    TextView tvNext;


    /**
     * currentIndex must stay within 0 to examItems.size() - 1. Every change is followed by
     * refreshQuestionIndex, so the prev/next enabled states keep guarding it.
     */
    private int currentIndex;
    /**
     * Tracks the collect icon for the current item; it is reloaded from paperManager in
     * refreshQuestionIndex and flipped by btn_collect.
     */
    protected boolean collected;

    /**
     * Recomputed by countScores. submitPaper and onBackPressed derive the unanswered count from
     * their sum, so those checks are only as current as the last refreshScore.
     */
    int rightCount = 0;
    int wrongCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tiku_normal_practice;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Called on each successful onResult over the current examItems. Turning off the first-view
     * animation makes the first question appear at once.
     */
    private void setupAdapter() {
        adapter = new TimuListAdapter(this, examItems);
        adapter.setType(mode);
        adapterViewFlipper.setAdapter(adapter);
        adapterViewFlipper.setAnimation(null);
        adapterViewFlipper.setAnimateFirstView(false);
    }

    private void setupStatusView() {
        mMultiStatusView.setOnRetryClickListener(new TikuContinuePracticeModeActivity$1(this));
    }

    @Override
    protected void initView() {

        StatusBarUtils.setStatusBarView(this, mStatusBar);

        if (mode == 1) {
            mTitleTextView.setText("练题中");
            countdownView.setVisibility(View.GONE);
        } else {
            mTitleTextView.setText("考试倒计时");
            countdownView.setVisibility(View.VISIBLE);
        }

        setupStatusView();

        // Created before parsing because onResult calls refreshQuestionIndex, which asks paperManager for
        // the collected state.
        paperManager = new PaperDataManager(this, this, "");

        // Any exception, from parsing or from an unset paper, is caught and ignored, so onResult
        // and showContent are never called.
        try {
            PaperContent content = JSON.parseObject(paper.getPaperContent(), PaperContent.class, Feature.OrderedField);
            onResult(true, content, null);
        } catch (Exception e) {

        }
    }

    /**
     * Enables prev only above index 0 and next only below the last index, and shows a 1-based
     * position: index 2 of 20 items reads 3/20. It also reloads the collected flag for that item.
     * With no items both buttons are disabled and 0/0 is shown.
     */
    public void refreshQuestionIndex() {

        if (ListUtils.isNotEmpty(examItems)) {
            if (currentIndex > 0) {
                tvPre.setEnabled(true);
            } else {
                tvPre.setEnabled(false);
            }
            if (currentIndex < examItems.size() - 1) {
                tvNext.setEnabled(true);
            } else {
                tvNext.setEnabled(false);
            }

            tvIndex.setText((currentIndex + 1) + "/" + examItems.size());

            collected = paperManager.isTimuCollected(paper, examItems.get(currentIndex));
            mIvCollect.setSelected(collected);

        } else {
            tvPre.setEnabled(false);
            tvNext.setEnabled(false);
            tvIndex.setText("0/0");
        }
    }


    /**
     * countScores resets both totals before recounting, so it must run before the labels are set.
     */
    public void refreshScore() {
        countScores();
        mTvRightCount.setText(rightCount + "");
        mTvWrongCount.setText(wrongCount + "");
    }

    @OnClick({R.id.img_back, R.id.layout_index, R.id.btn_collect, R.id.tv_pre, R.id.tv_next, R.id.btn_jiaojuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.layout_index:
                MobclickAgent.onEvent(this, "tiku_dati_btn_index");
                // This guard, like the one for collect, stops the answer card and
                // examItems.get(currentIndex) from running before content has loaded.
                if (ListUtils.isEmpty(examItems)) return;

                // The chosen position comes back to onActivityResult under REQUEST_CODE_DATIKA.
                ARouter.getInstance().build("/tiku/DatikaPage")
                        .withObject("paperContent", paperContent)
                        .withInt("currentPosition", currentIndex).navigation(this, REQUEST_CODE_DATIKA);
                break;
            case R.id.btn_collect:
                MobclickAgent.onEvent(this, "tiku_dati_btn_collect");
                if (ListUtils.isEmpty(examItems)) return;
                // The flag and icon flip first, and the new value decides whether the item is
                // saved or removed.
                collected = !collected;
                mIvCollect.setSelected(collected);
                TimuItem timu = examItems.get(currentIndex);
                if (collected) {
                    paperManager.saveCollectedTimu(paper, timu);
                } else {
                    paperManager.removeCollectedTimu(paper, timu);
                }

                break;
            case R.id.tv_pre:
                // The flipper and currentIndex move together; if only one changes, the shown
                // question and the index label disagree.
                adapterViewFlipper.showPrevious();
                currentIndex--;
                refreshQuestionIndex();
                break;
            case R.id.tv_next:
                adapterViewFlipper.showNext();
                currentIndex++;
                refreshQuestionIndex();
                break;
            case R.id.btn_jiaojuan:
                MobclickAgent.onEvent(this, "tiku_dati_btn_jiaojuan");
                // Unforced, so any unanswered item opens the confirm dialog first.
                submitPaper(false);
                break;
            default:
        }
    }

    /**
     * force skips the unanswered-questions prompt. With nothing answered the page closes without
     * saving or showing results. For example, 20 items with 12 right and 5 wrong gives unansweredCount = 3, so
     * an unforced submit asks first.
     */
    void submitPaper(boolean force) {
        // An empty item list makes this a no-op and the activity stays open.
        if (ListUtils.isNotEmpty(examItems)) {
            int answeredCount = rightCount + wrongCount;
            if (answeredCount == 0) {
                finish();
                return;
            }
            int unansweredCount = examItems.size() - answeredCount;
            if (unansweredCount > 0 && !force) {
                confirmSubmit(unansweredCount);
            } else {

                Postcard postcard = ARouter.getInstance().build("/tiku/DatiResultPage")
                        .withObject("paperContent", paperContent)
                        .withObject("paper", paper)
                        .withInt("mode", mode);

                if (mode == 2) {
                    // Time used is the full exam length in ms minus countdownView.getRemainTime(). Exam
                    // minutes × 60 × 1000, so 90 gives 5,400,000.
                    postcard.withLong("useTime", paper.getExamTime() * 60 * 1000 - countdownView.getRemainTime());
                }

                postcard.navigation();

                // Mode 2 stores the countdown's remaining ms; otherwise the full length is stored,
                // so 60 minutes gives 3,600,000.
                if (mode == 2) {
                    paper.setRemainingTime(countdownView.getRemainTime());
                } else {
                    paper.setRemainingTime(paper.getExamTime() * 60 * 1000);
                }
                paper.setMode(mode);
                // Status 2 marks a submitted paper, whereas the quit dialog's save button writes
                // 1.
                paper.setStatus(2);
                paperManager.saveLocalPaperContent(paper, paperContent);
                finish();
            }
        }

    }


    @Override
    public void onBackPressed() {

        // Only with items and at least one unanswered does back open the quit dialog and return
        // early. When all are answered, a forced submit saves and finishes, and the default back
        // handling then runs as well. With no items, only the default handling runs.
        if (ListUtils.isNotEmpty(examItems)) {
            int answeredCount = rightCount + wrongCount;
            int unansweredCount = examItems.size() - answeredCount;
            if (unansweredCount > 0) {
                MobclickAgent.onEvent(this, "tiku_dati_btn_nodone_back");
                confirmQuit(unansweredCount);
                return;
            } else {
                submitPaper(true);
            }

        }

        super.onBackPressed();
    }

    public void confirmSubmit(int unansweredCount) {
        // countdownView.pause() here pairs with restart() in the dialog's dismiss buttons, both only in mode
        // 2.
        if (mode == 2) {
            countdownView.pause();
        }
        // The task carries this activity and the count, and the submit dialog's view builder reads
        // both.
        ThreadUtils.runOnMainThread(new ContinuePracticeDialogTask(this, unansweredCount));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // restart() on resume and pause() on pause follow the same pairing, for mode 2 only.
        if (mode == 2) {
            countdownView.restart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mode == 2) {
            countdownView.pause();
        }
    }

    /**
     * Same pause-then-dialog order as confirmSubmit, but with the quit dialog task.
     */
    public void confirmQuit(int unansweredCount) {
        if (mode == 2) {
            countdownView.pause();
        }
        ThreadUtils.runOnMainThread(new ContinuePracticeRetryDialogTask(this, unansweredCount));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an answer-card result with RESULT_OK is handled; a missing position extra reads as
        // 0.
        if (requestCode == REQUEST_CODE_DATIKA && resultCode == RESULT_OK) {
            int position = data.getIntExtra("position", 0);

            // setDisplayedChild jumps the flipper straight to the index, so it stays aligned with
            // currentIndex without stepping through items.
            if (position != currentIndex) {
                currentIndex = position;
                adapterViewFlipper.setDisplayedChild(currentIndex);
                refreshQuestionIndex();
            }
        }
    }

    @Override
    public void onResult(boolean success, PaperContent data, String errorMsg) {
        // A failure shows the error state only when no content has loaded yet; content from an
        // earlier success stays on screen.
        if (!success) {
            if (paperContent == null) {
                mMultiStatusView.showError();
            }
        } else {
            paperContent = data;
            // The adapter, index bar, score and, in mode 2, the countdown are then set up from
            // this list, in that order.
            examItems = paperContent.getExamDtoList();
            setupAdapter();
            refreshQuestionIndex();
            refreshScore();
            if (mode == 2) {
                startCountdown();
            }
            mMultiStatusView.showContent();
        }
    }

    private void startCountdown() {
        // Starts from the paper's saved remaining ms, which the submit and quit paths write, so a
        // resumed exam continues from where it stopped.
        countdownView.start(paper.getRemainingTime());
        countdownView.setOnCountdownEndListener(new ContinuePracticeTimeoutListener(this));
    }

    /**
     * rightOrWrong 1 counts as right, 2 as wrong, and any other value as unanswered. For example,
     * values 1, 2, 0, 1 give 2 right, 1 wrong and 1 unanswered.
     */
    private void countScores() {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDatiEvent(DatiEvent event) {
        if (event == null) return;
        int type = event.getType();
        // Type 1 always refreshes the score and advances; type 2 refreshes but advances only in
        // mode 2. Advancing happens only while next is enabled, so the last item stays put. Other
        // types are ignored.
        switch (type) {
            case 2:
                refreshScore();
                if (mode == 2) {
                    if (tvNext.isEnabled()) {
                        adapterViewFlipper.showNext();
                        currentIndex++;
                        refreshQuestionIndex();
                    }
                }

                break;
            case 1:
                refreshScore();
                if (tvNext.isEnabled()) {
                    adapterViewFlipper.showNext();
                    currentIndex++;
                    refreshQuestionIndex();
                }
                break;
        }
    }
}
