/*
 * Shows the home screen: a banner strip, an optional ad image, a study counter, a countdown block
 * and a list of hot articles. initViewsAndEvents builds image options, the banner holder and the
 * refresh layout, then creates the presenter and starts a load before attaching the article
 * adapter. Results arrive in onHomeModuleResult, which fills the views from the loaded module, or
 * shows the error view if no module has loaded yet. The countdown comes from the signed-in user's
 * birthday and is recomputed on login events of type 6 or 8. Button clicks log an analytics event
 * before navigating.
 */
package com.weltemex.zqks.module.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.weltemex.app.R;
import com.weltemex.zqks.account.AccountManager;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.base.utils.ScreenUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.constant.WebUrls;
import com.weltemex.zqks.business.drawable.ImageLoader2;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.event.LoginEvent;
import com.weltemex.zqks.business.fragment.BaseFragment;
import com.weltemex.zqks.business.net.bean2.article.ArticleBean;
import com.weltemex.zqks.business.net.bean2.home.HomeModule;
import com.weltemex.zqks.business.service.ServiceManager;
import com.weltemex.zqks.business.utils.Navigator;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.business.view.RoundImageView;
import com.weltemex.zqks.module.home.holder.HomeBannerHolderNew;
import com.weltemex.zqks.module.home.presenter.HomePresenter;
import com.weltemex.zqks.module.home.view.HomeModuleView;
import com.weltemex.zqks.module.toutiao.adapter.ArticleAdapter;

import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements HomeModuleView {

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and stay null until then.
     */
    @BindView(R.id.layout_smartrefresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.view_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultiStatusView;

    @BindView(R.id.tv_day_less)
    TextView tvDayLess;
    @BindView(R.id.tv_study_num)
    TextView tvStudyNum;
    @BindView(R.id.layout_exam_date_less)
    View layoutDayLess;

    @BindView(R.id.view_home_banner)
    LinearLayout layoutBanner;

    @BindView(R.id.banner_image)
    RoundImageView bannerImage;

    private ArticleAdapter adapter;
    private ImageOptions bannerOptions;

    private String tabName;

    /**
     * Set by onUserVisible and onUserInvisible; it starts true.
     */
    private boolean userVisible = true;

    HomePresenter presenter;

    HomeBannerHolderNew bannerHolder;

    /**
     * refreshDayLess reads the birthday from this account snapshot, so it has to be loaded before
     * that method runs, as initViewsAndEvents and the login handler both do.
     */
    private UserInfo userInfo;
    /**
     * Last module that loaded successfully, null until the first success. It decides whether a
     * failed load shows the error view and whether the redirect buttons do anything.
     */
    private HomeModule module;
    private List<ArticleBean> hotArticles;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_1, null);
        if (getArguments() != null) {
            // Tab name is passed on to the presenter and stays null when the fragment has no
            // arguments.
            this.tabName = getArguments().getString("key_tab_name");
        }
        // Binding fills the @BindView fields and wires the @OnClick handler before initPrepare
        // runs and anything touches the views.
        ButterKnife.bind(this, view);

        this.initPrepare();
        return view;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViewsAndEvents() {
        Context context = getContext();

        // The ad image spans the full screen width and is as tall as the cpt_80dp dimension in
        // pixels.
        int bannerImageWidth = ScreenUtils.getScreenWidth();
        int bannerImageHeight = getContext().getResources().getDimensionPixelSize(R.dimen.cpt_80dp);
        this.bannerOptions = new ImageOptions.ImageOptionsBuilder().roundRadius(5).size(bannerImageWidth, bannerImageHeight).centerCrop().build();

        bannerHolder = new HomeBannerHolderNew(layoutBanner, 0);
        initRefreshViews();

        // The result handler uses adapter, which is assigned just below, so this relies on the
        // load result being delivered after initViewsAndEvents returns.
        presenter = new HomePresenter(context, this, this.tabName);
        presenter.loadData(true);

        adapter = new ArticleAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        // Read before refreshDayLess, which dereferences userInfo whenever the user is logged in.
        this.userInfo = AccountManager.getInstance(this.getActivity()).getUserInfo();
        refreshDayLess();

    }

    /**
     * Shows the countdown only for a logged-in user whose birthday yields zero or more days. Being
     * logged out, having an empty birthday or having a negative count hides it. An unparsable
     * birthday counts as now, so it shows 0.
     */
    private void refreshDayLess(){
        if (!ServiceManager.getInstance().getAccountService().isLoggedIn(getActivity())) {
            layoutDayLess.setVisibility(View.GONE);
        } else {
            if (ListUtils.isNotEmpty(userInfo.getBirthday())) {
                long daysLess = this.daysUntil(userInfo.getBirthday());
                if (daysLess < 0) {
                    layoutDayLess.setVisibility(View.GONE);
                } else {
                    layoutDayLess.setVisibility(View.VISIBLE);
                    // Concatenating with an empty string turns the long into text, so setText
                    // takes the CharSequence overload and not the int resource-id overload.
                    tvDayLess.setText("" + daysLess);
                }
            } else {
                layoutDayLess.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onHomeModuleResult(boolean success, boolean refresh, HomeModule module) {
        if (!success) {
            if (this.module == null) {
                this.mMultiStatusView.showError();
            }
        } else {
            this.module = module;
            // Banners are updated on every successful load, before the ad and article sections.
            bannerHolder.updateBanners(this.module.getBanner());

            // The ad image is shown only when the module has an ad with a non-empty image address;
            // otherwise it is hidden.
            if(ListUtils.isNotEmpty(module.getAds()) && ListUtils.isNotEmpty(module.getAds().getImg()))
            {
                ImageLoader2.loadImage(getContext(), bannerImage,module.getAds().getImg(), bannerOptions);
                bannerImage.setVisibility(View.VISIBLE);
            }
            else{
                bannerImage.setVisibility(View.GONE);
            }

            tvStudyNum.setText(module.getTotalStudyNum());

            hotArticles = this.module.getHotArticles();

            // Both branches leave the list visible. With an empty or null list, the adapter keeps
            // the articles it held before.
            if (!ListUtils.isEmpty(hotArticles)) {
                adapter.setArticles(hotArticles);
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
            }

            mMultiStatusView.showContent();
        }

        // Ends any refresh or load-more animation whether the load succeeded or failed.
        finishRefresh(success);
    }

    // Whole days from now until the given yyyy-MM-dd date; an unparsable date counts as now.
    private long daysUntil(String birthday){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date birthdayDate=null;
        try {
            birthdayDate=sdf.parse(birthday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(birthdayDate==null)
            birthdayDate=new Date();
        Date now=new Date();
        // The parsed date is local midnight, and integer division truncates toward zero. At 18:00,
        // tomorrow's date is 6 hours ahead and gives 0, and 2.5 days ahead gives 2. A date 12
        // hours in the past also gives 0, which refreshDayLess still shows.
        return (birthdayDate.getTime()-now.getTime())/1000/60/60/24;
    }

    /**
     * Pull-to-refresh and load-more are both switched off, so the registered refresh listener
     * isn't reached by gesture. Reloads come from the status view's retry button.
     */
    private void initRefreshViews() {

        this.mSmartRefreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
        this.mSmartRefreshLayout.setEnableRefresh(false);
        this.mSmartRefreshLayout.setEnableLoadMore(false);
        this.mSmartRefreshLayout.setEnableOverScrollBounce(false);
        this.mSmartRefreshLayout.setNestedScrollingEnabled(false);

        this.mMultiStatusView.setOnRetryClickListener(new HomeFragment$2(this));
    }

    private void finishRefresh(boolean success) {
        this.mSmartRefreshLayout.finishRefresh(success);
        this.mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        this.userVisible = true;
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        this.userVisible = false;
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {


        super.onPause();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * banner_image and tv_more are wired here but fall through to default and do nothing.
     */
    @OnClick({R.id.btn_xinshou, R.id.btn_baoming, R.id.btn_goto_zuoti, R.id.btn_score_check, R.id.btn_goto_zuoti_1, R.id.banner_image, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_baoming:
                MobclickAgent.onEvent(getContext(),"btn_baoming");
                // Each redirect button navigates only once a module has loaded with a non-empty
                // URL for it; before that, the click only logs the event.
                if(ListUtils.isNotEmpty(this.module) && ListUtils.isNotEmpty(this.module.getBaomingRedirectUrl())) {
                    Navigator.navigate(buildWebUrl(this.module.getBaomingRedirectUrl()), getContext());
                }
                break;
            case R.id.btn_goto_zuoti:
            case R.id.btn_goto_zuoti_1:
                MobclickAgent.onEvent(getContext(),"btn_zuoti");
                // Both practice buttons open the same page whether or not a module has loaded.
                Navigator.navigate(WebUrls.getPageUrl("2", null), getContext());
                break;
            case R.id.btn_xinshou:
                MobclickAgent.onEvent(getContext(),"btn_xinshou");
                if(ListUtils.isNotEmpty(this.module) && ListUtils.isNotEmpty(this.module.getXinshouRedirectUrl())){
                    Navigator.navigate(buildWebUrl(module.getXinshouRedirectUrl()), getContext());
                }
                break;
            case R.id.btn_score_check:
                MobclickAgent.onEvent(getContext(),"btn_score_check");
                if(ListUtils.isNotEmpty(this.module) && ListUtils.isNotEmpty(this.module.getGradeCheckRedirectUrl())){
                    Navigator.navigate(buildWebUrl(this.module.getGradeCheckRedirectUrl()), getContext());
                }
                break;
            default:
                break;
        }
    }

    public static String getWebViewBaseUrl() {
        return "zqks://app.example/web/CommonWebViewPage";
    }

    // Wraps an external page into the in-app web view route.
    public static String buildWebUrl(String webUrl){
        // Example: for webUrl "a b&c", the one-argument encode, which uses the platform default
        // charset, gives "a+b%26c". The result is the base route plus
        // "?withHead=true&&html=a+b%26c". A null or empty webUrl leaves html empty.
        String url=HomeFragment.getWebViewBaseUrl()+"?withHead=true";
        url+="&&html=";
        url+= URLEncoder.encode(TextUtils.isEmpty(webUrl)?"":webUrl);
        return url;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAccountEvent(LoginEvent event) {
        // Ignores null events and any event that arrives after the fragment is destroyed.
        if (event != null && !this.destroyed) {
            // Only types 6 and 8 re-read the account and redraw the countdown; every other type,
            // including values not listed, returns.
            switch (event.getType()) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 7:
                case 9:
                default:
                    return;
                case 6:
                case 8:
                    this.userInfo = AccountManager.getInstance(this.getActivity()).getUserInfo();
                    refreshDayLess();
                    return;
            }
        }
    }
}
