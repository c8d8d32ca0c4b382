/*
 * Question-bank screen showing two grids of papers. initViews builds the listeners and both
 * adapters, then asks PaperDataManager to load the paper list. The result comes back through
 * onResult, which stores the module, shows or hides the banner, fills each grid (capping long
 * lists with a more entry) and ends any refresh. A DatiEvent of type 7 or 8 starts
 * LocalRecordLoader on a worker thread; it updates the shared Paper objects and then has
 * AdapterRefreshTask redraw both grids, which is why the adapters and tikuTabModule are
 * package-private.
 */
package com.weltemex.zqks.module.tiku.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.weltemex.app.R;
import com.weltemex.zqks.account.AccountManager;
import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.drawable.ImageLoader2;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.event.DatiEvent;
import com.weltemex.zqks.business.event.LoginEvent;
import com.weltemex.zqks.business.fragment.BaseFragment;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.net.bean2.tiku.TikuTabModule;
import com.weltemex.zqks.business.session.SessionManager;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.DelayClickListener;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.business.view.RoundImageView;
import com.weltemex.zqks.module.common.view.ResultCallback;
import com.weltemex.zqks.module.tiku.cache.PaperDataManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TikuFragment extends BaseFragment implements ResultCallback<TikuTabModule> {
    @BindView(R.id.img_back)
    View mBack;
    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.view_title_bottom_line)
    View mTitleBottomLine;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.banner_image)
    RoundImageView bannerImage;
    @BindView(R.id.view_recycler_part_1)
    RecyclerView viewRecyclerPart1;
    @BindView(R.id.view_recycler_part_2)
    RecyclerView viewRecyclerPart2;
    @BindView(R.id.layout_smartrefresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultiStatusView;
    @BindView(R.id.view_tiku_part1)
    LinearLayout viewTikuPart1;
    @BindView(R.id.view_tiku_part2)
    LinearLayout viewTikuPart2;
    private UserInfo userInfo;
    private ImageOptions bannerOptions;

    private List<Paper> paperListPartOne;
    private List<Paper> paperListPartTwo;
    private ImageOptions avatarOptions = new ImageOptions.ImageOptionsBuilder().placeholder(R.drawable.icon_default_avatar)
            .error(R.drawable.icon_default_avatar)
            .build();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding comes before onViewBound so every @BindView field is already set when it runs;
        // TikuFragment_ViewBinding throws if a required view is missing from this layout.
        View view = inflater.inflate(R.layout.fragment_question_1, null);
        ButterKnife.bind(this, view);
        onViewBound();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLoginEvent(LoginEvent loginEvent) {
        if (loginEvent == null) {
            return;
        }

        if (destroyed) {
            return;
        }

        if (loginEvent != null) {
            loginEvent.getStatus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDatiEvent(DatiEvent datiEvent) {
        if (datiEvent == null) {
            return;
        }
        int eventType = datiEvent.getType();
        datiEvent.getName();
        // Only types 7 and 8 matter here; they re-read local records off the main thread instead
        // of reloading the whole paper list, and every other type is ignored.
        if (eventType == 7
                || eventType == 8) {
            loadLocalRecordsAsync();
        }
    }

    /**
     * Inner rather than static so its click handlers can call the fragment's getContext for
     * analytics events; each grid gets its own instance using the view_item_paper cell layout.
     */
    public class PaperAdapter extends BaseQuickAdapter<Paper, BaseViewHolder> {

        public PaperAdapter(@LayoutRes int layoutResId, @Nullable List<Paper> data) {
            super(layoutResId, data);
        }

        public PaperAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        /**
         * Runs for every bound cell; because RecyclerView reuses holders, each visibility and
         * listener is set on both branches, otherwise a recycled cell would keep the previous
         * paper's state.
         */
        @Override
        protected void convert(BaseViewHolder helper, final Paper item) {
            helper.setText(R.id.tv_title, item.getShortPaperName());
            helper.setText(R.id.tv_done_num, item.getDownCount() + "人做过");
            ImageView imageView = helper.getView(R.id.iv_img);
            // paperType 1 gets bg_1 and any other value gets bg_2.
            if (item.getPaperType() == 1) {
                imageView.setBackgroundResource(R.drawable.bg_1);
            } else {
                imageView.setBackgroundResource(R.drawable.bg_2);
            }

            // The continue button needs a local record attached by LocalRecordLoader whose status
            // is 1; a paper with no record yet, or with another status, hides it.
            Paper localPaper = item.getLocalPaperRecord();
            if (ListUtils.isNotEmpty(localPaper)
                    && localPaper.getStatus() == 1) {
                helper.setVisible(R.id.btn_continue, true);
            } else {
                helper.setVisible(R.id.btn_continue, false);
            }
            // Synthetic more entries built by fillPartOne and fillPartTwo show only btn_more,
            // while real papers show image and content and hide it.
            if (item.getShowType() == Paper.MORE) {
                helper.setVisible(R.id.iv_img, false);
                helper.setVisible(R.id.layout_content, false);
                helper.setVisible(R.id.btn_more, true);
            } else {
                helper.setVisible(R.id.iv_img, true);
                helper.setVisible(R.id.layout_content, true);
                helper.setVisible(R.id.btn_more, false);
            }

            // Listeners are rebuilt on every bind so each one captures the item currently shown in
            // this reused holder.
            helper.itemView.setOnClickListener(new DelayClickListener() {
                @Override
                public void onDelayClick(View view) {
                        MobclickAgent.onEvent(getContext(), "tiku_paper_item");
                        // The analytics event is logged before this check, so a cell whose item or
                        // id fails ListUtils.isNotEmpty still counts a click but opens nothing.
                        if (!ListUtils.isNotEmpty(item) || !ListUtils.isNotEmpty(item.getId())) {
                            return;
                        }
                        // The detail page receives the clicked Paper itself and is started from
                        // the cell's context.
                        ARouter.getInstance()
                                .build("/tiku/TiKuDetailPage")
                                .withObject("paper", item)
                                .navigation(helper.itemView.getContext());
                }
            });
            helper.getView(R.id.btn_more).setOnClickListener(new DelayClickListener() {
                @Override
                public void onDelayClick(View view) {
                    // For the synthetic entry this sends its preset class values, for example
                    // class id 2 with the part-one class name.
                    MobclickAgent.onEvent(getContext(), "tiku_paper_more_item");
                    ARouter.getInstance()
                            .build("/paper/listByClassPage")
                            .withInt("classId", item.getClassId())
                            .withString("name", item.getClassName())
                            .navigation();
                }
            });
            helper.getView(R.id.btn_continue).setOnClickListener(new DelayClickListener() {
                @Override
                public void onDelayClick(View view) {
                    // The detail page receives the attached local record, not the listed paper,
                    // together with isContinue set to true.
                    MobclickAgent.onEvent(getContext(), "tiku_paper_item_continue");
                    ARouter.getInstance()
                            .build("/tiku/TiKuDetailPage")
                            .withObject("paper", item.getLocalPaperRecord())
                            .withBoolean("isContinue", true)
                            .navigation();
                }
            });
        }
    }

    /**
     * Package-private so AdapterRefreshTask can notify them; both are created in initAdapters.
     */
    PaperAdapter paperAdapterPart1;
    PaperAdapter paperAdapterPart2;
    /**
     * Last module delivered by a successful onResult; LocalRecordLoader reads its two lists on a
     * worker thread.
     */
    TikuTabModule tikuTabModule;
    /**
     * The record lookups run on a worker thread, and LocalRecordLoader posts the adapter refresh
     * back to the main thread when they finish.
     */
    private void loadLocalRecordsAsync() {
        ThreadUtils.runOnWorkThread(new LocalRecordLoader(this));
    }
    /**
     * Ends the pull-to-refresh animation, marking it failed when isSuccessful is false.
     */
    private void stopRefreshing(boolean isSuccessful) {
        mSmartRefreshLayout.finishRefresh(isSuccessful);
    }

    public void fillPartOne() {
        if(ListUtils.isNotEmpty(paperListPartOne)) {
            viewRecyclerPart1.setVisibility(View.VISIBLE);
            // Long lists show the first seven papers followed by a "more" entry
            if(paperListPartOne.size() > 8) {
                List<Paper> list = new ArrayList<>();
                // The new list holds the same Paper references, so records that LocalRecordLoader
                // attaches later still reach these cells.
                list.addAll(paperListPartOne.subList(0, 7));
                Paper lastItem = new Paper();
                lastItem.setShowType(Paper.MORE);
                // These class values are what the more button sends to the class list page.
                lastItem.setClassId(2);
                lastItem.setClassName("金融市场基础知识");
                list.add(lastItem);
                paperAdapterPart1.setNewData(list);
            } else {
                paperAdapterPart1.setNewData(paperListPartOne);
            }

        } else {
            // A list that fails ListUtils.isNotEmpty hides the grid instead of showing an empty
            // one.
            viewRecyclerPart1.setVisibility(View.GONE);
        }
    }


    /**
     * Same capping as fillPartOne for the second list, except that the more entry carries class id
     * 3 and its own class name.
     */
    public void fillPartTwo() {
        if(ListUtils.isNotEmpty(paperListPartTwo)) {
            viewRecyclerPart2.setVisibility(View.VISIBLE);
            if(paperListPartTwo.size() > 8) {
                List<Paper> list = new ArrayList<>();
                list.addAll(paperListPartTwo.subList(0, 7));
                Paper lastItem = new Paper();
                lastItem.setShowType(Paper.MORE);
                lastItem.setClassId(3);
                lastItem.setClassName("证券市场基本法律法规");
                list.add(lastItem);
                paperAdapterPart2.setNewData(list);
            } else {
                paperAdapterPart2.setNewData(paperListPartTwo);
            }

        } else {
            viewRecyclerPart2.setVisibility(View.GONE);
        }
    }

    /**
     * Created in initViews with this fragment as its callback; the retry button and
     * TikuRefreshListener both call loadPaperList on it.
     */
    PaperDataManager presenter;
    @Override
    public void onResult(boolean isSuccessful, TikuTabModule data, String message) {
        if (!isSuccessful) {
            if (data == null) {
                mMultiStatusView.showError();
            }
        } else {
            // Kept for LocalRecordLoader, which later attaches local records to these same lists.
            tikuTabModule = data;
            paperListPartOne = data.getPaperListPartOne();
            paperListPartTwo = data.getPaperListPartTwo();

            // The banner appears only when the ads entry and its image both pass
            // ListUtils.isNotEmpty; otherwise it is set to GONE so a banner from an earlier load
            // does not remain.
            if(ListUtils.isNotEmpty(data.getAds())
                    && ListUtils.isNotEmpty(data.getAds().getImg())) {
                ImageLoader2.load(getContext(), bannerImage, data.getAds().getImg(), bannerOptions);
                bannerImage.setVisibility(View.VISIBLE);
            } else {
                bannerImage.setVisibility(View.GONE);
            }
            // Grids are filled before showContent so the content view appears with data already in
            // place.
            fillPartOne();
            fillPartTwo();
            mMultiStatusView.showContent();
        }
        stopRefreshing(isSuccessful);
    }

    /**
     * Each RecyclerView gets its own two-column GridLayoutManager, because a layout manager
     * already attached to one RecyclerView cannot be set on another.
     */
    private void initAdapters() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        paperAdapterPart1 = new PaperAdapter(R.layout.view_item_paper);
        viewRecyclerPart1.setLayoutManager(layoutManager);
        viewRecyclerPart1.setHasFixedSize(true);
        viewRecyclerPart1.setNestedScrollingEnabled(false);
        viewRecyclerPart1.setAdapter(paperAdapterPart1);


        GridLayoutManager layoutManager2 = new GridLayoutManager(getContext(), 2);
        paperAdapterPart2 = new PaperAdapter(R.layout.view_item_paper);
        viewRecyclerPart2.setLayoutManager(layoutManager2);
        viewRecyclerPart2.setHasFixedSize(true);
        viewRecyclerPart2.setNestedScrollingEnabled(false);
        viewRecyclerPart2.setAdapter(paperAdapterPart2);
    }

    /**
     * Order matters: both adapters must exist before loadPaperList, because onResult hands data to
     * paperAdapterPart1 and paperAdapterPart2, and presenter must be set before any retry or
     * refresh calls it.
     */
    @Override
    public void initViews() {
        Context context = getContext();
        StatusBarUtils.setStatusBarHeight(context, mStatusBar);
        mTitleTextView.setText("题库");
        // The back button is hidden, so this screen offers no back navigation of its own.
        mBack.setVisibility(View.GONE);
        initListeners();
        initAdapters();
        presenter = new PaperDataManager(getContext(), this, "");
        userInfo = AccountManager.getInstance(getActivity()).getUserInfo();

        presenter.loadPaperList();
    }


    /**
     * Pull-to-refresh and load-more are switched off here, so TikuRefreshListener only fires if
     * refresh is enabled elsewhere; the error view's retry button reloads the paper list.
     */
    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshListener(new TikuRefreshListener(this));
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableOverScrollBounce(false);
        mMultiStatusView.setOnRetryClickListener(new DelayClickListener() {
            @Override
            public void onDelayClick(View view) {
                presenter.loadPaperList();
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
    }


    /**
     * Banner taps only log an event. Feedback needs a signed-in user; otherwise login starts and
     * nothing else happens. Both tv_right views lead to the same CuotiCategory page, and any other
     * id is ignored.
     */
    @OnClick({R.id.btn_goto_feedback, R.id.tv_right_1, R.id.tv_right_2, R.id.banner_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.banner_image:
                MobclickAgent.onEvent(getContext(), "tiku_banner_image");
                break;
            case R.id.btn_goto_feedback:
                if (!SessionManager.getInstance().getLoginService().isLoggedIn(getContext())) {
                    SessionManager.getInstance().getLoginService().startLogin(getContext());
                    return;
                }
                MobclickAgent.onEvent(getContext(), "tiku_btn_goto_feedback");
                ARouter.getInstance()
                        .build("/mine/FeedBackPage")
                        .navigation();
                break;
            case R.id.tv_right_1:
            case R.id.tv_right_2:
                MobclickAgent.onEvent(getContext(), "tiku_cuoti_entrance");
                ARouter.getInstance()
                        .build("/mine/CuotiCategory")
                        .navigation();
                break;
        }
    }

    @Override
    protected boolean useStatusBar() {
        return true;
    }

    @Override
    public boolean shouldShowTitleBar() {
        return false;
    }
}
