/*
 * Shows the user's collected questions one at a time for practice. The router injects paper and
 * categoryType, initView asks PaperDataManager for the collected items, and onResult stores the
 * returned PaperContent, builds the flipper adapter and refreshes the counters. Prev, next and the
 * answer card move currentIndex together with the AdapterViewFlipper, and refreshQuestionIndex
 * updates the index label, the prev/next state and the collect mark. Answer events from the event
 * bus recount right and wrong answers and may advance to the next question. Leaving with undone
 * questions asks for confirmation first.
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
import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.event.DatiEvent;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.manager.AccountManager;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.net.bean2.tiku.PaperContent;
import com.weltemex.zqks.business.net.bean2.tiku.TimuItem;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.module.common.view.ResultCallback;
import com.weltemex.zqks.module.database.entity.TimuEntity;
import com.weltemex.zqks.module.tiku.adapter.CollectionPaperAdapter;
import com.weltemex.zqks.module.tiku.cache.PaperDataManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/tiku/TiKuCollectionPage")
public class TikuCollectionLookActivity extends BaseActivity implements
		ResultCallback<PaperContent> {
	/**
	 * Request code for the answer-card page; onActivityResult matches it to jump to the picked
	 * question.
	 */
	private static final int REQUEST_CODE_DATIKA = 19000;
	@Autowired(name = "paper")
	public Paper paper;
	@Autowired(name = "categoryType")
	public int categoryType;
	CollectionPaperAdapter adapter;
	protected boolean collected;
	PaperContent paperContent;
	public int mode = 2;
	/**
	 * Replaced by the loaded list in onResult. Until then it is empty, so the index reads 0/0 and
	 * a back press leaves at once.
	 */
	List<TimuItem> items = new ArrayList<TimuItem>();
	/**
	 * Both counters are recomputed from paperContent by countResults and are not incremented
	 * anywhere else.
	 */
	int rightCount = 0;
	int wrongCount = 0;
	@BindView(R.id.bar_status_bar)
	View mStatusBar;
	@BindView(R.id.tv_title)
	TextView mTitleTextView;

	@BindView(R.id.multiple_status_view)
	MultipleStatusView mMultiStatusView;
	@BindView(R.id.tv_right_num)
	TextView mTvRightCount;
	@BindView(R.id.tv_error_num)
	TextView mTvWrongCount;

	@BindView(R.id.iv_collect)
	View mIvCollect;

	@BindView(R.id.tv_index)
	TextView tvIndex;
	@BindView(R.id.tv_pre)
	TextView tvPre;
	@BindView(R.id.tv_next)
	TextView tvNext;
	@BindView(R.id.adapter_view_flipper)
	AdapterViewFlipper adapterViewFlipper;

	PaperDataManager presenter;

	private UserInfo userInfo;
	/**
	 * Zero-based position of the shown question in items; each move changes it together with the
	 * flipper's displayed child.
	 */
	private int currentIndex;
	private ImageOptions imageOptions = new ImageOptions.ImageOptionsBuilder()
			.errorImage(R.drawable.icon_default_avatar)
			.placeholder(R.drawable.icon_default_avatar)
			.build();

	private void initAdapter() {
		adapter = new CollectionPaperAdapter(this, items, paper);
		adapterViewFlipper.setAdapter(adapter);
		adapterViewFlipper.setAnimation(null);
		// Keeps the first question from animating in when the adapter is set.
		adapterViewFlipper.setAnimateFirstView(false);

	}

	private void setupRetry() {
		mMultiStatusView.setOnRetryClickListener(new TikuCollectionLookActivity$1(this));
	}

	@Override
	protected void initView() {
		StatusBarUtils.fitStatusBar(this, mStatusBar);
		mTitleTextView.setText("题目收藏");
		userInfo = AccountManager.getInstance().getAccountService().getUserInfo(this);
		setupRetry();
		// The activity serves as both the context and the ResultCallback, so load results come
		// back through onResult.
		presenter = new PaperDataManager(this, this, "");
		// category type 2 is loaded by paper name, the others by paper id
		if (categoryType == 2) {
			presenter.loadCollectItems(paper.getPaperName(), categoryType);
		} else {
			presenter.loadCollectItems(paper.getId(), categoryType);
		}

	}

	public void refreshQuestionIndex() {
		// With 5 items and currentIndex 4, prev is enabled, next is disabled and the label reads
		// 5/5.
		if (ListUtils.isNotEmpty(items)) {
			if (currentIndex > 0) {
				tvPre.setEnabled(true);
			} else {
				tvPre.setEnabled(false);
			}
			if (currentIndex < items.size() - 1) {
				tvNext.setEnabled(true);
			} else {
				tvNext.setEnabled(false);
			}
			tvIndex.setText((currentIndex + 1) + "/" + items.size());
			// The collected state is asked of the presenter for each shown question, so the mark
			// and the toggle below start from the stored state.
			collected = presenter.isTimuCollected(paper, items.get(currentIndex));
			// 收藏
			mIvCollect.setSelected(collected);
		} else {
			tvPre.setEnabled(false);
			tvNext.setEnabled(false);
			tvIndex.setText("0/0");
		}

	}

	/**
	 * 更新正确题目个数和错误题目个数
	 */
	public void refreshCounts() {
		// countResults reads paperContent rather than items, so it needs a completed load to
		// report anything other than zeros.
		countResults();
		mTvRightCount.setText("" + rightCount);
		mTvWrongCount.setText("" + wrongCount);
	}

	@OnClick({ R.id.img_back, R.id.layout_index, R.id.tv_pre, R.id.tv_next,
			R.id.btn_collect })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.img_back:
			onBackPressed();
			break;

		case R.id.layout_index:
			// An empty list means nothing has loaded yet, so the answer card would have nothing to
			// show.
			if (ListUtils.isEmpty(items)) {
				return;
			}
			ARouter.getInstance().build("/tiku/DatikaPage")
					.withObject("paperContent", paperContent)
					.withInt("currentPosition", currentIndex)
					.navigation(this, REQUEST_CODE_DATIKA);
			break;

		// Prev and next stay in range only because refreshQuestionIndex disables them at the ends, and a
		// disabled view gets no clicks.
		case R.id.tv_pre:
			adapterViewFlipper.showPrevious();
			currentIndex--;
			refreshQuestionIndex();
			break;
		case R.id.tv_next:
			adapterViewFlipper.showNext();
			currentIndex++;
			refreshQuestionIndex();
			break;
		case R.id.btn_collect:
			if (ListUtils.isEmpty(items)) {
				return;
			}
			// Flips the local flag first, then stores or removes the current question to match the
			// new state.
			collected = !collected;
			mIvCollect.setSelected(collected);
			TimuItem curTimuItem = items.get(currentIndex);
			if (collected) {
				presenter.saveCollectedTimu(paper, curTimuItem);
			} else {
				presenter.removeCollectedTimu(paper, curTimuItem);
			}

			break;
		default:
			break;
		}

	}

	@Override
	public void onBackPressed() {
		boolean isExit = false;
		int undoCount = 0;

		// 判断是否完成
		if (ListUtils.isNotEmpty(items)) {
			// With 10 items, 4 right and 3 wrong, undoCount is 3 and the exit prompt is shown;
			// with every question answered the normal back press runs.
			undoCount = items.size() - (rightCount + wrongCount);
			if (undoCount > 0) {
				isExit = true;
			}
		}
		if (isExit) {
			showExitDialog(undoCount);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * 确定交卷的提示框
	 */
	public void showUnfinishedDialog(int unansweredCount) {
		// unansweredCount is the unanswered count shown in the submit prompt.
		ThreadUtils.runOnMainThread(new CollectionLookDialogTask(this, unansweredCount));
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * 退出对话框
	 */
	public void showExitDialog(int unansweredCount) {
		// unansweredCount is the undone count shown in the exit prompt. The prompt's first button finishes the
		// activity.
		ThreadUtils.runOnMainThread(new CollectionLookRetryDialogTask(this, unansweredCount));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_DATIKA) {
			if (resultCode == Activity.RESULT_OK) {
				// A missing extra gives 0. The flipper and labels are touched only when the picked
				// question differs from the shown one.
				int position = data.getIntExtra("position", 0);
				if (position != currentIndex) {
					currentIndex = position;
					adapterViewFlipper.setDisplayedChild(currentIndex);
					refreshQuestionIndex();
				}
			}
		}
	}

	@Override
	public void onResult(boolean isOk, PaperContent data, String message) {
		// A failed load shows the error view only when nothing was loaded before, so earlier
		// content stays visible after a later failure.
		if (!isOk) {
			if (this.paperContent == null) {
				mMultiStatusView.showError();
			}
		} else {
			this.paperContent = data;
			// items now refers to the same list that countResults reads through paperContent.
			items = data.getExamDtoList();
			initAdapter();
			refreshQuestionIndex();
			refreshCounts();
			mMultiStatusView.showContent();
		}
	}

	/** 统计对错 */
	private void countResults() {
		// Reset before counting so repeated calls do not accumulate. Values other than 1 and 2
		// count as neither, and onBackPressed treats those as undone.
		rightCount = 0;
		wrongCount = 0;
		if (ListUtils.isNotEmpty(paperContent)
				&& ListUtils.isNotEmpty(paperContent.getExamDtoList())) {
			for (int i = 0; i < paperContent.getExamDtoList().size(); i++) {
				TimuItem timuItem = paperContent.getExamDtoList().get(i);

				if (timuItem.getRightOrWrong() == 1) { // 1 做对 2 做错
					rightCount++;// 对的数目
				} else if (timuItem.getRightOrWrong() == 2) {
					wrongCount++;
				}

			}
		}

	}

	/**
	 * receive event
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void handleDatiEvent(DatiEvent event) {
		if (event == null) {
			return;
		}
		int type = event.getType();
		Object object = event.getData();
		switch (type) {
		// Type 1 advances whenever a next question exists; type 2 advances only while mode is 2;
		// type 3 carries a TimuEntity to mark.
		case 1:
			refreshCounts();
			// tvNext's enabled state acts as the bounds check: refreshQuestionIndex disables it on
			// the last question, so currentIndex cannot pass the end.
			if (tvNext.isEnabled()) {
				adapterViewFlipper.showNext();
				currentIndex++;
				refreshQuestionIndex();
			}
			break;
		case 2:
			refreshCounts();
			if (mode == 2
					&& tvNext.isEnabled()) {
				adapterViewFlipper.showNext();
				currentIndex++;
				refreshQuestionIndex();
			}
			break;
		case 3:
			// The event data is cast without a check, so type 3 events must carry a TimuEntity.
			TimuEntity timuEntity = (TimuEntity) object;
			presenter.markTimuAsXiaomie(timuEntity);
			break;
		default:
			break;

		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_tiku_collection_practice;
	}

	@Override
	protected boolean isEventBusEnabled() {
		return true;
	}

}
