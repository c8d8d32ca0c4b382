/*
 * Runs one attempt at a paper. The paper id loads the content through PaperDataManager, and
 * onResult fills a flipper with one question per page, refreshes the index and right/wrong counts,
 * and starts the countdown in exam mode. Answers arrive as DatiEvent over EventBus, which triggers
 * a recount and may advance the page. Back and submit compare the answered count with the total to
 * choose a quit dialog, a submit dialog or direct submission. Submission opens the result page and
 * saves the paper with status 2. In exam mode the countdown is paused while dialogs are open and
 * while the page is in the background.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.app.Activity;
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
import com.umeng.analytics.MobclickAgent;
import com.weltemex.app.R;
import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.event.DatiEvent;
import com.weltemex.zqks.business.manager.AccountManager;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.net.bean2.tiku.PaperContent;
import com.weltemex.zqks.business.net.bean2.tiku.TimuItem;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.DelayClickListener;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.module.common.view.ResultCallback;
import com.weltemex.zqks.module.tiku.adapter.TimuListAdapter;
import com.weltemex.zqks.module.tiku.cache.PaperDataManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The generated $$ARouter$$Autowired class fills examPaper and practiceMode from the extras sent
 * to this route.
 */
@Route(path = "/tiku/TiKuPracticePage")
public class TikuNormalPracticeModeActivity extends BaseActivity implements ResultCallback<PaperContent> {
    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultiStatusView;
    @BindView(R.id.adapter_view_flipper)
    AdapterViewFlipper adapterViewFlipper;

    @BindView(R.id.tv_pre)
    TextView tvPre;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_index)
    TextView tvIndex;

    /**
     * Its id drives loading. Its exam time, in minutes, sets the countdown length and the saved
     * remaining time.
     */
    @Autowired(name = "paper")
    public Paper examPaper;
    @Autowired(name = "mode")
    public int practiceMode; //1 练习    2 考试

    @BindView(R.id.cdv)
    CountdownView countdownView;

    @BindView(R.id.tv_error_num)
    TextView mTvWrongCount;

    @BindView(R.id.tv_right_num)
    TextView mTvRightCount;

    @BindView(R.id.iv_collect)
    View mIvCollect;
    private UserInfo userInfo;


    TimuListAdapter adapter;
    /**
     * Starts empty so the index and click handlers treat the paper as not loaded yet. onResult
     * replaces it with the loaded list.
     */
    List<TimuItem> timuItems = new ArrayList<>();
    /**
     * calculateScores recomputes both counts from scratch. Their sum is used as the answered count
     * when choosing between the dialogs and submission.
     */
    int rightCount = 0;
    int wrongCount = 0;
    /**
     * Created in initView, before any load or refresh can use it. The dialog listeners in this
     * package also call it to save progress.
     */
    PaperDataManager presenter;
    private ImageOptions displayOptions = new ImageOptions.Builder()
            .errorImage(R.drawable.icon_default_avatar).placeholderImage(R.drawable.icon_default_avatar).build();

    /**
     * Tracks whether the current question is collected. Each index refresh reloads it, and the
     * collect button flips it.
     */
    protected boolean collected;
    /**
     * Stays null until the first successful load. onResult checks this to decide whether a failed
     * load shows the error view.
     */
    PaperContent paperContent;
    /**
     * Zero-based position of the displayed question. It must match the flipper's displayed child,
     * so every flipper move also updates it.
     */
    private int currentIndex;

    /**
     * Called on each successful load and passes practiceMode to the adapter. Clearing the
     * animation and turning off setAnimateFirstView shows the first question without a transition.
     */
    private void setupAdapter() {
        adapter = new TimuListAdapter(this, timuItems);
        adapter.setType(practiceMode);
        adapterViewFlipper.setAdapter(adapter);
        adapterViewFlipper.setAnimation(null);
        adapterViewFlipper.setAnimateFirstView(false);
    }

    private void setupStatusView() {

        mMultiStatusView.setOnRetryClickListener(new DelayClickListener() {
            @Override
            public void onDelayClick(View view) {
                // A retry reloads by paper id, and the outcome comes back through onResult again.
                presenter.loadPaperContent(examPaper.getId());
            }
        });
    }


    @Override
    protected void initView() {
        StatusBarUtils.setupStatusBar(this, mStatusBar);
        // Only mode 1 hides the countdown; any other mode shows it.
        if (practiceMode == 1) {
            mTitleTextView.setText("练题中");
            countdownView.setVisibility(View.GONE);
        } else {
            mTitleTextView.setText("考试倒计时");
            countdownView.setVisibility(View.VISIBLE);
        }
        userInfo = AccountManager.getInstance().getAccountService().getUserInfo(this);
        setupStatusView();
        presenter = new PaperDataManager(this, this, "");
        // The presenter must exist before this call, because the load reports back through
        // onResult on this activity.
        presenter.loadPaperContent(examPaper.getId());

    }

    /**
     * Enables previous only after the first question and next only before the last one. For
     * example, with 10 questions at index 9, next is disabled and the label reads 10/10. It also
     * reloads the collected state for the question now shown.
     */
    public void refreshQuestionIndex() {
        if (ListUtils.isNotEmpty(timuItems)) {
            if (currentIndex > 0) {
                tvPre.setEnabled(true);
            } else {
                tvPre.setEnabled(false);
            }
            if (currentIndex < timuItems.size() - 1) {
                tvNext.setEnabled(true);
            } else {
                tvNext.setEnabled(false);
            }
            tvIndex.setText((currentIndex + 1) + "/" + timuItems.size());
            collected = presenter.isTimuCollected(examPaper, timuItems.get(currentIndex));
            mIvCollect.setSelected(collected);
        } else {
            tvPre.setEnabled(false);
            tvNext.setEnabled(false);
            tvIndex.setText("0/0");
        }

    }

    public void refreshCounts() {
        calculateScores();
        mTvWrongCount.setText("" + wrongCount);
        mTvRightCount.setText("" + rightCount);
    }

    private static final int REQUEST_DATI = 0x4a38;

    @OnClick({R.id.btn_collect, R.id.btn_jiaojuan, R.id.img_back, R.id.layout_index, R.id.tv_next, R.id.tv_pre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_collect:
                MobclickAgent.onEvent(this,"tiku_dati_btn_collect");
                // Before content loads there is no current question to collect.
                if (ListUtils.isEmpty(timuItems)) {
                    return;
                }
                // The icon toggles first, then the change is stored or removed for the current
                // question.
                collected = !collected;
                mIvCollect.setSelected(collected);
                TimuItem timuItem = timuItems.get(currentIndex);
                if (collected) {
                    presenter.saveCollectedTimu(examPaper, timuItem);
                } else {
                    presenter.removeCollectedTimu(examPaper, timuItem);
                }
                break;
            case R.id.btn_jiaojuan:
                MobclickAgent.onEvent(this,"tiku_dati_btn_jiaojuan");
                submitPaper(false);
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.layout_index:
                MobclickAgent.onEvent(this,"tiku_dati_btn_index");
                if (ListUtils.isEmpty(timuItems)) {
                    return;
                }
                // Opens the answer sheet at the current position. The chosen position comes back
                // in onActivityResult under REQUEST_DATI.
                ARouter.getInstance().build("/tiku/DatikaPage").withObject("paperContent", paperContent)
                        .withInt("currentPosition", currentIndex).navigation(this, REQUEST_DATI);

                break;
            case R.id.tv_next:
                // The flipper and the index move together. refreshQuestionIndex then disables the button at
                // either end, so the index cannot leave range.
                adapterViewFlipper.showNext();
                currentIndex++;
                refreshQuestionIndex();
                break;
            case R.id.tv_pre:
                adapterViewFlipper.showPrevious();
                currentIndex--;
                refreshQuestionIndex();
                break;
        }
    }

    /**
     * Ends the attempt. force is true when back is pressed with nothing left unanswered or when
     * the exam time runs out, and it skips the confirmation.
     */
    void submitPaper(boolean force) {
        if (ListUtils.isNotEmpty(timuItems)) {
            // If nothing is answered, the page just closes, even when force is true, without
            // saving or opening results.
            int done = rightCount + wrongCount;
            if (done == 0) {
                finish();
                return;
            }
            // For example, 20 questions with 12 right and 3 wrong leaves 5, which opens the submit
            // dialog unless force is set.
            int left = timuItems.size() - done;
            if (left > 0 && !force) {
                showSubmitDialog(left);
            } else {
                // Only exam mode adds useTime to this navigation. Practice mode sends none.
                Postcard postcard = ARouter.getInstance().build("/tiku/DatiResultPage")
                        .withObject("paperContent", paperContent).withObject("paper", examPaper)
                        .withInt("mode", practiceMode);
                if (practiceMode == 2) {
                    // Exam length in ms, e.g. 90 minutes gives 90*60*1000 = 5,400,000. Time used
                    // is that minus countdownView.getRemainTime().
                    long duration = examPaper.getExamTime() * 60 * 1000;
                    long useTime = duration - countdownView.getRemainTime();
                    postcard.withLong("useTime", useTime);
                }
                postcard.navigation();
                if (practiceMode == 2) {
                    examPaper.setRemainingTime(countdownView.getRemainTime());
                } else {
                    examPaper.setRemainingTime(examPaper.getExamTime() * 60 * 1000);
                }
                examPaper.setMode(practiceMode);
                // Status 2 marks the paper as submitted. Save-and-leave uses 1.
                examPaper.setStatus(2);
                presenter.saveLocalPaperContent(examPaper, paperContent);
                finish();
            }

        }
    }

    /**
     * With questions still unanswered, the quit dialog decides how to leave, so the default back
     * is skipped. With none left, the paper is submitted with force and the default back still
     * runs afterwards. With no questions loaded, back simply proceeds.
     */
    @Override
    public void onBackPressed() {
        if (ListUtils.isNotEmpty(timuItems)) {
            int done = rightCount + wrongCount;
            int left = timuItems.size() - done;
            if (left > 0) {
                MobclickAgent.onEvent(this,"tiku_dati_btn_nodone_back");
                showQuitDialog(left);
                return;
            } else {
                submitPaper(true);
            }
        }
        super.onBackPressed();
    }


    /**
     * unansweredCount is the number of unanswered questions shown in the dialog. In exam mode
     * countdownView.pause() is called before the dialog opens, and each resume button calls restart() again.
     */
    public void showSubmitDialog(int unansweredCount) {
        if (practiceMode == 2) {
            countdownView.pause();
        }
        // NormalPracticeDialogTask builds the dialog on the main thread. Its listeners reach this
        // activity and the count through the task.
        ThreadUtils.runOnMainThread(new NormalPracticeDialogTask(this, unansweredCount));
    }

    /**
     * onResume and onPause pair countdownView.restart() and pause(), in exam mode only.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (practiceMode == 2) {
            countdownView.restart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (practiceMode == 2) {
            countdownView.pause();
        }

    }

    /**
     * Same pause-then-show order as showSubmitDialog. The retry task builds the quit dialog, whose
     * buttons leave, resume, or save with status 1 and leave.
     */
    public void showQuitDialog(int unansweredCount) {
        if (practiceMode == 2) {
            countdownView.pause();
        }
        ThreadUtils.runOnMainThread(new NormalPracticeRetryDialogTask(this, unansweredCount));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_tiku_normal_practice;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the answer sheet can move the flipper. If the position extra is
        // missing, it falls back to 0.
        if (requestCode == REQUEST_DATI && resultCode == Activity.RESULT_OK) {
            int newPosition = data.getIntExtra("position", 0);
            // Choosing the question already shown leaves the flipper and labels untouched.
            if (newPosition != currentIndex) {
                currentIndex = newPosition;
                adapterViewFlipper.setDisplayedChild(currentIndex);
                refreshQuestionIndex();
            }

        }

    }

    @Override
    public void onResult(boolean success, PaperContent result, String tag) {
        // In exam mode, each successful load starts the countdown again from the full exam length.
        if (success) {
            paperContent = result;
            timuItems = result.getExamDtoList();
            setupAdapter();
            refreshQuestionIndex();
            refreshCounts();
            if (practiceMode == 2) {
                startCountdown();
            }
            mMultiStatusView.showContent();
        } else {
            // A failed load after content is already present keeps the existing content on screen.
            if (paperContent==null){
                mMultiStatusView.showError();
            }
        }
    }

    /**
     * Duration is in ms from the exam minutes; for example, 30 minutes gives 1,800,000.
     * NormalPracticeTimeoutListener is notified when it reaches zero.
     */
    private void startCountdown() {
        long duration = examPaper.getExamTime() * 60 * 1000;
        countdownView.start(duration);
        countdownView.setOnCountdownEndListener(new NormalPracticeTimeoutListener(this));
    }

    /**
     * Counts come from paperContent's list, which onResult also uses for timuItems.
     * getRightOrWrong 1 counts as right, 2 as wrong, and any other value as unanswered.
     */
    private void calculateScores() {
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


    @Override
    protected boolean isEventBusEnabled() {
        // Returning true opts this page into EventBus, which handleDatiEvent depends on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDatiEvent(DatiEvent event) {
        if (event == null) {
            return;
        }
        int type = event.getType();
        event.getPosition();
        if (type == 2) {
            refreshCounts();
            //答题后自动滚动下一页
            if (practiceMode == 2) {
                if (tvNext.isEnabled()) {
                    adapterViewFlipper.showNext();
                    currentIndex++;
                    refreshQuestionIndex();
                }
            }
        } else if (type == 1) {
            refreshCounts();
            if (tvNext.isEnabled()) {
                adapterViewFlipper.showNext();
                currentIndex++;
                refreshQuestionIndex();
            }
        }

    }
}
