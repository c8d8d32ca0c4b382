/*
 * Shows a screen with three count labels above a two-page tab pager of CuotiCategoryListFragment
 * instances, plus a delete action. initView passes this activity to a PaperDataManager as its
 * ResultCallback and asks it for counts. The answer arrives in onResult, which fills the labels.
 * The tab titles and fragments are built as two separate lists and handed to TabFragmentAdapter,
 * so their positions must line up. The delete button opens a confirm dialog that calls
 * clearCuotiTimu, and DatiEvent types 1 and 6 each cause the counts to be loaded again.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.weltemex.app.R;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.event.DatiEvent;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.manager.AccountManager;
import com.weltemex.zqks.business.fragment.BaseFragment;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;
import com.weltemex.zqks.business.fragment.NiceNiceDialogFragment;
import com.weltemex.zqks.business.fragment.ViewConvertListener;
import com.weltemex.zqks.business.fragment.ViewHolder;
import com.weltemex.zqks.business.net.bean2.tiku.CuoTiCountInfo;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.module.common.view.ResultCallback;
import com.weltemex.zqks.module.main.adapter.TabFragmentAdapter;
import com.weltemex.zqks.module.main.bean.MainTabBean;
import com.weltemex.zqks.module.tiku.cache.PaperDataManager;
import com.weltemex.zqks.module.tiku.fragment.CuotiCategoryListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter registers this activity under the path, so callers can open it by path string instead of
 * by class.
 */
@Route(path = "/mine/CuotiCategory")
public class CuotiCategoryActivity extends BaseActivity implements ResultCallback<CuoTiCountInfo> {

    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.view_title_bottom_line)
    View mBottomLine;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultiStatusView;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.tv_right)
    TextView mRightTitleTextView;
    @BindView(R.id.img_avatar)
    ImageView mAvatarImageView;
    @BindView(R.id.layout_parent)
    View mParentView;

    private TabFragmentAdapter pagerAdapter;
    private int currentIndex = 0;
    private UserInfo userInfo;
    /**
     * The default avatar is used as both the placeholder and the error image, so a load that fails
     * looks the same as one still in progress.
     */
    private ImageOptions displayOptions = new ImageOptions
            .ImageOptionsBuilder()
            .setErrorImage(R.drawable.icon_default_avatar)
            .setPlaceholderImage(R.drawable.icon_default_avatar)
            .build();
    //fragments
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private List<MainTabBean> tabs;
    CuoTiCountInfo countInfo;

    PaperDataManager presenter;
    @BindView(R.id.tv_label_1)
    TextView tvLabel1;
    @BindView(R.id.tv_label_2)
    TextView tvLabel2;
    @BindView(R.id.tv_label_3)
    TextView tvLabel3;

    /**
     * handleDatiEvent is a Subscribe method, and it depends on this returning true for
     * BaseActivity's EventBus handling.
     */
    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cuoti_category;
    }

    @Override
    protected void initView() {

        StatusBarUtils.fitStatusBar(this, mStatusBar);
        mTitleTextView.setText("错题集");
        userInfo = AccountManager.getInstance().getAccountService().getUserInfo(this);
        // The second argument is this activity as the ResultCallback, so the counts requested next
        // come back through onResult.
        presenter = new PaperDataManager(this, this, "");
        // The counts are requested before the pager is built; the labels change only when onResult
        // is called.
        presenter.loadCuotiCountInfo();
        tabs = new ArrayList<>();
        // Tab order must match the fragment order from createFragments. The first title labels the page
        // with key_tab_info 1, and the second labels the page with key_tab_info 2.
        MainTabBean tab = new MainTabBean();
        tab.setName("按试卷");
        tabs.add(tab);
        MainTabBean tab2 = new MainTabBean();
        tab2.setName("按时间");
        tabs.add(tab2);


        // createFragments also reassigns the fragments field, so getFragment sees the same list
        // that the adapter holds.
        fragments = createFragments();
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        pagerAdapter.setTitles(getTabTitles(tabs));
        viewpager.setAdapter(pagerAdapter);
        // A limit equal to the page count (2) keeps both list pages alive, so switching tabs does
        // not recreate either fragment.
        viewpager.setOffscreenPageLimit(fragments.size());
        mTabLayout.setViewPager(viewpager);
        // The tab strip is marked on page 0 to match the pager's starting page.
        mTabLayout.onPageSelected(0);
        mMultiStatusView.showContent();
        mRightTitleTextView.setText("删除");
        mRightTitleTextView.setTextColor(getResources().getColor(R.color.text_colorD7321A));
    }


    /**
     * Builds two fragments that differ only in the key_tab_info argument, 1 then 2. It replaces
     * the fragments field rather than adding to it, so calling it again does not grow the list.
     */
    public ArrayList<BaseFragment> createFragments() {

        fragments = new ArrayList<>();

        CuotiCategoryListFragment collectBookListFragment = new CuotiCategoryListFragment();
        Bundle baseData = new Bundle();
        baseData.putInt("key_tab_info", 1);
        collectBookListFragment.setArguments(baseData);
        fragments.add(collectBookListFragment);


        CuotiCategoryListFragment collectVideoListFragment = new CuotiCategoryListFragment();
        Bundle baseDataVideo = new Bundle();
        baseDataVideo.putInt("key_tab_info", 2);
        collectVideoListFragment.setArguments(baseDataVideo);
        fragments.add(collectVideoListFragment);

        return fragments;
    }

    @Override
    public void onResult(boolean success, CuoTiCountInfo data, String msg) {
        countInfo = data;
        tvLabel1.setText("" + countInfo.getTotalCuotiCount());
        tvLabel2.setText("" + countInfo.getTotalXiaomieCuotiCount());
        tvLabel3.setText("" + (countInfo.getTotalCuotiCount() - countInfo.getTotalXiaomieCuotiCount()));
    }

    /**
     * Goes through getFragment with currentIndex, which starts at 0, so it returns the first
     * page's fragment unless that index changes.
     */
    public BaseFragment getCurrentFragment() {
        return getFragment(currentIndex);
    }

    /**
     * Returns null when the list is null or empty. For a non-empty list, an index outside 0 to
     * size-1 makes ArrayList.get throw.
     */
    public BaseFragment getFragment(int index) {
        if (fragments != null && fragments.size() > 0) {
            return fragments.get(index);
        } else {
            return null;
        }
    }


    /**
     * A null list gives an empty title list. Titles keep the input order, and that order is what
     * pairs each title with its fragment.
     */
    public List<String> getTabTitles(List<MainTabBean> tabs) {
        List<String> titles = new ArrayList<>();
        if (tabs != null) {
            for (int i = 0; i < tabs.size(); i++) {
                MainTabBean entry = tabs.get(i);
                titles.add(entry.getName());
            }
        }
        return titles;
    }

    /**
     * Both views share this one handler, and it branches on the clicked view's id.
     */
    @OnClick({R.id.img_back, R.id.btn_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_right:
                // The dialog_exit_dati layout is reused here, and its texts are replaced in
                // convertView each time the view is built.
                NiceNiceDialogFragment.init()
                        .setLayoutId(R.layout.dialog_exit_dati)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                holder.setText(R.id.tv_label_1, "确定删除错题库？");
                                holder.setText(R.id.btn_1, "取消");
                                holder.setText(R.id.btn_3, "删除");
                                holder.getView(R.id.btn_1).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                holder.getView(R.id.btn_3).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The dialog closes first, then clearCuotiTimu runs.
                                        dialog.dismiss();
                                        presenter.clearCuotiTimu();
                                    }
                                });
                                // btn_2 has no text set here, and like btn_1 it only closes the
                                // dialog.
                                holder.getView(R.id.btn_2).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            }

                        })
                        .show(getSupportFragmentManager());
                break;
        }
    }

    /**
     * MAIN delivery runs the reload request on the UI thread whatever thread posted the event.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDatiEvent(DatiEvent event) {
        if (event == null) {
            return;
        }
        int type = event.getType();
        // consume is called before the type check, so every non-null event is consumed, including
        // types that lead to no reload.
        event.consume();
        if (type == 1) {
            presenter.loadCuotiCountInfo();
        } else if (type == 6) {
            presenter.loadCuotiCountInfo();
        }
    }
}
