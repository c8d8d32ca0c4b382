/*
 * Runs practice over a paper's cuoti items. initView asks a PaperDataManager to load them, and
 * onResult installs the returned PaperContent, builds the flipper adapter and refreshes the
 * counters. The user moves between questions with the pre and next buttons, with the DatikaPage
 * picker (answered in onActivityResult), or by automatic advance on DatiEvent posts, and
 * currentPosition has to change together with the flipper's displayed child. The right and wrong
 * totals are recounted from each item's rightOrWrong field, and the gap to the list size decides
 * whether submitting or going back first asks for confirmation.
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
import com.weltemex.app.R;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.event.DatiEvent;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.manager.AccountManager;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.net.bean2.tiku.PaperContent;
import com.weltemex.zqks.business.net.bean2.tiku.TimuItem;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.module.common.view.ResultCallback;
import com.weltemex.zqks.module.database.entity.TimuEntity;
import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.module.tiku.adapter.PaperContentAdapter;
import com.weltemex.zqks.module.tiku.cache.PaperDataManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 错题集练习
 *
 */
@Route(path = "/tiku/TiKuCuotiPracticePage")
public class TikuCuotiPracticeModeActivity extends BaseActivity
        implements ResultCallback<PaperContent>
{

    /**
     * Request code for the DatikaPage launch; onActivityResult reacts only to results that carry
     * it.
     */
    private static final int REQUEST_DATI = 19000;

    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultiStatusView;
    @BindView(R.id.adapter_view_flipper)
    AdapterViewFlipper adapterViewFlipper;

    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_pre)
    TextView tvPre;

    @BindView(R.id.btn_jiaojuan)
    TextView btnJiaojuan;

    /**
     * Set by the injector from the "paper" JSON extra; initView calls paper.getId(), so it must be
     * non-null by then.
     */
    @Autowired(name = "paper")
    public Paper paper;
    /**
     * Passed to the adapter's setType and to loadCuotiItems; the value 2 hides the submit button
     * and also lets type 2 answer events advance.
     */
    @Autowired(name = "mode")
    public int mode;
    @Autowired(name = "cuotiCategoryType")
    public int cuotiCategoryType;

    //统计用
    @BindView(R.id.tv_right_num)
    TextView mTvRightCount;
    @BindView(R.id.tv_error_num)
    TextView mTvWrongCount;
    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    PaperContentAdapter adapter;
    /**
     * Last content loaded successfully; because it stays set, a later failed reload does not
     * replace the visible questions with the error view.
     */
    PaperContent paperContent;
    private UserInfo userInfo;
    PaperDataManager presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tiku_cuoti_practice;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    private ImageOptions displayOptions =
            new ImageOptions.ImageOptionsBuilder()
                    .setLoadingDrawable(R.drawable.icon_default_avatar)
                    .setErrorDrawable(R.drawable.icon_default_avatar)
                    .build();

    /**
     * Index of the question the flipper shows; every showNext, showPrevious or setDisplayedChild
     * call changes it too, and refreshQuestionIndex reads it.
     */
    private int currentPosition;

    /**
     * Starts empty so refreshQuestionIndex and back handling work before loading. onResult replaces it
     * wholesale with the loaded list.
     */
    List<TimuItem> timuList=new ArrayList<>();

    /**
     * Runs on every successful load and builds a new adapter from the current timuList and paper;
     * setAnimateFirstView(false) stops the first question from animating in.
     */
    private void initAdapter() {
        adapter = new PaperContentAdapter(this, timuList, paper);
        adapter.setType(mode);

        adapterViewFlipper.setAdapter(adapter);
        adapterViewFlipper.setAnimation(null);
        adapterViewFlipper.setAnimateFirstView(false);
    }


    private void initStatusView() {
        mMultiStatusView.setOnRetryClickListener(new TikuCuotiPracticeModeActivity$1(this));
    }

    @Override
    protected void initView() {
        StatusBarUtils.setupStatusBar(this, mStatusBar);
        mTitleTextView.setText("错题集");



        userInfo = AccountManager.getInstance().getAccountService().getUserInfo(this);

        initStatusView();

        presenter = new PaperDataManager(this, this,"");
        // First load; the result comes back through onResult, which is where timuList and the
        // adapter are set.
        presenter.loadCuotiItems(paper.getId(), mode, cuotiCategoryType);

        if (mode == 2) {
            btnJiaojuan.setVisibility(View.GONE);
        }

    }

    /**
     * Totals recomputed by countResults; their sum is the done count that submitPaper and
     * onBackPressed use.
     */
    int rightCount = 0;
    int wrongCount = 0;

    /**
     * Enables pre only above index 0 and next only below the last index, and shows a counter that
     * starts at 1. For example, 5 questions at position 4 give pre enabled, next disabled and
     * "5/5"; an empty list shows "0/0" with both disabled.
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
     * Recounts from paperContent before writing the labels, so they never show stale totals.
     */
    public void updateScoreViews() {
        countResults();
        mTvRightCount.setText(String.valueOf(rightCount));
        mTvWrongCount.setText(String.valueOf(wrongCount));
    }

    @OnClick({R.id.img_back, R.id.layout_index, R.id.tv_pre, R.id.tv_next, R.id.btn_jiaojuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.layout_index:
                if (ListUtils.isEmpty(timuList)) {
                    return;
                }
                // The picker receives the whole content and the current index, and its chosen
                // position comes back to onActivityResult under REQUEST_DATI.
                ARouter.getInstance().build("/tiku/DatikaPage")
                        .withObject("paperContent", paperContent)
                        .withInt("currentPosition", currentPosition)
                        .navigation(this, REQUEST_DATI);
                break;
            // refreshQuestionIndex then refreshes the buttons and the "n/total" counter for the new index.
            case R.id.tv_pre:
                adapterViewFlipper.showPrevious();
                // There is no bounds check here; the enabled state set by refreshQuestionIndex
                // keeps a disabled button from firing, which keeps the index inside the list.
                currentPosition--;
                refreshQuestionIndex();
                break;
            case R.id.tv_next:
                adapterViewFlipper.showNext();
                currentPosition++;
                refreshQuestionIndex();
                break;
            case R.id.btn_jiaojuan:
                submitPaper(false);
                break;
            default:
                break;
        }
    }

    /**
     * force skips the unanswered check. With nothing answered the activity simply closes. With 10
     * questions, 6 right and 2 wrong, 2 are undone, so without force the submit dialog appears;
     * with none undone the result page opens and the activity finishes. An empty list does
     * nothing.
     */
    private void submitPaper(boolean force) {
        if (ListUtils.isNotEmpty(timuList)) {
            int doneCount = rightCount + wrongCount;
            if (doneCount == 0) {
                finish();
                return;
            }
            int noDone = timuList.size() - doneCount;
            if (noDone > 0 && !force) {
                showUnansweredDialog(noDone);
                return;
            }
            ARouter.getInstance().build("/tiku/DatiResultPage")
                    .withObject("paperContent", paperContent)
                    .withObject("paper", paper)
                    .navigation();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the same count as submitPaper but asks even when nothing is answered: 10 questions
        // with 0 done show the exit dialog with 10. Only an empty list or a fully answered one
        // falls through to the normal back behaviour.
        if (ListUtils.isNotEmpty(timuList)) {
            int doneCount = rightCount + wrongCount;
            int noDone = timuList.size() - doneCount;
            if (noDone > 0) {
                showExitDialog(noDone);
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * unansweredCount is the count of unanswered questions. The dialog is shown on the main thread.
     */
    public void showUnansweredDialog(int unansweredCount) {
        ThreadUtils.runOnMainThread(new CuotiPracticeDialogTask(this, unansweredCount));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void showExitDialog(int unansweredCount) {
        ThreadUtils.runOnMainThread(new CuotiPracticeRetryDialogTask(this, unansweredCount));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DATI) {
            if (resultCode == RESULT_OK) {
                // Index chosen in the picker; a missing extra gives 0, and an unchanged index
                // skips the flipper jump.
                int position = data.getIntExtra("position", 0);
                if (position != this.currentPosition) {
                    this.currentPosition = position;
                    adapterViewFlipper.setDisplayedChild(currentPosition);
                    refreshQuestionIndex();
                }
            }
        }
    }

    @Override
    public void onResult(boolean success, PaperContent content, String message) {

        if (!success) {
            if (paperContent == null) {
                mMultiStatusView.showError();
            }
        } else {
            paperContent = content;
            timuList=content.getExamDtoList();
            initAdapter();

            refreshQuestionIndex();
            updateScoreViews();

            mMultiStatusView.showContent();
        }
    }

    /**
     * Items with rightOrWrong 1 count as right, 2 as wrong, and any other value as unanswered. For
     * example, values 1, 2, 0, 1 give 2 right and 1 wrong.
     */
    private void countResults() {
        rightCount = 0;
        wrongCount = 0;
        if (ListUtils.isNotEmpty(paperContent)
                && ListUtils.isNotEmpty(paperContent.getExamDtoList())) {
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
     * Delivered on the main thread because it touches views. Type 1 refreshes the scores and moves
     * to the next question if there is one; type 2 does the same but advances only in mode 2; type
     * 3 passes the event's data to markTimuAsXiaomie.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDatiEvent(DatiEvent event) {


        if (event == null) {
            return;
        }

        int eventType = event.getType();
        Object pojo = event.getData();

        switch (eventType) {
            case 1:
                updateScoreViews();

                // Checking whether next is enabled keeps auto-advance from going past the last
                // question.
                if (tvNext.isEnabled()) {
                    adapterViewFlipper.showNext();
                    currentPosition++;
                    refreshQuestionIndex();
                }

                break;
            case 2:
                updateScoreViews();


                if (mode == 2) {
                    if (tvNext.isEnabled()) {
                        adapterViewFlipper.showNext();
                        currentPosition++;
                        refreshQuestionIndex();
                    }
                }
                break;
            case 3: {

                // Type 3 events must carry a TimuEntity, or this cast throws a ClassCastException.
                TimuEntity timu = (TimuEntity) pojo;
                presenter.markTimuAsXiaomie(timu);

            }
            break;
            default:
                break;
        }
    }
}
