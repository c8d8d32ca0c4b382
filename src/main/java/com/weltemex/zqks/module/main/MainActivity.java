/*
 * Main tabbed screen: a ViewPager of fragments with a tab strip, an optional launcher overlay and
 * a no-network layout. initView sets up the pager and asks MainPresenter for tabs. onTabsLoaded
 * builds the fragments and adapter, or flags a reload on failure that onResume retries.
 * MainPageChangeListener shares the fragments list and currentTabIndex to track the selected tab.
 * Back presses go to that fragment first, and finish() turns exit into a press-twice prompt.
 */
package com.weltemex.zqks.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.socialize.UMShareAPI;
import com.weltemex.push.PushAliasManager;
import com.weltemex.app.R;
import com.weltemex.zqks.account.AccountManager;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.constant.WebUrls;
import com.weltemex.zqks.business.event.AlibcLoginEvent;
import com.weltemex.zqks.business.event.LoginEvent;
import com.weltemex.zqks.business.fragment.BaseFragment;
import com.weltemex.zqks.business.service.ServiceManager;
import com.weltemex.zqks.business.utils.Navigator;
import com.weltemex.zqks.business.utils.SessionUtils;
import com.weltemex.zqks.module.main.adapter.TabFragmentAdapter;
import com.weltemex.zqks.module.main.bean.MainTabBean;
import com.weltemex.zqks.module.main.presenter.MainPresenter;
import com.weltemex.zqks.module.main.view.LauncherListener;
import com.weltemex.zqks.module.main.view.MainLauncherView;
import com.weltemex.zqks.module.main.view.MainTabView;
import com.weltemex.zqks.module.main.view.TabsLoadListener;
import com.weltemex.zqks.module.update.ApkUpdateTipDialogActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/MainPage")
public class MainActivity extends BaseActivity implements LauncherListener
        , TabsLoadListener {

    @BindView(R.id.main_tablayout)
    MainTabView mTabView;

    @BindView(R.id.main_fragment_container)
    ViewPager mViewPager;

    @BindView(R.id.main_launch)
    MainLauncherView mLauncherView;
    @BindView(R.id.layout_no_network)
    FrameLayout mErrorLayout;

    @BindView(R.id.container_main)
    RelativeLayout mRlContainerMain;

    /**
     * Shared with MainPageChangeListener; replaced on each successful tab load and empty until the
     * first one.
     */
    ArrayList<BaseFragment> fragments;

    private long lastBackPressTime;
    private boolean updateTipShown;

    /**
     * Set when a tab load fails so the next onResume retries the load.
     */
    private boolean needsReload = false;
    /**
     * Index of the selected page, advanced by MainPageChangeListener only after a scroll settles.
     */
    int currentTabIndex = 0;
    private TabFragmentAdapter pagerAdapter;

    @Autowired
    public boolean needShowLaunchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared after the call, so a failed retry must set it again through
        // onTabsLoaded.
        if (needsReload) {
            presenter.loadDefaultTabs(false);
            needsReload = false;
        }

        if (mLauncherView != null) {
            mLauncherView.setLauncherListener(this);
        }
    }

    private boolean isLoggedIn() {
        return ServiceManager.getInstance().getDelegate().isLoggedIn(this);
    }

    public static final String tabIdKey = "tabId";
    public static final String subTabIdKey = "subTabId";
    @Autowired(name = MainActivity.tabIdKey)
    protected int tabId;
    @Autowired(name = MainActivity.subTabIdKey)
    protected int subTabId;

    private MainPresenter presenter;

    @Override
    protected void initView() {
        // The launcher overlay is only visible when the route asked for it; otherwise it is
        // removed from layout.
        if (needShowLaunchView) {
            mLauncherView.setVisibility(View.VISIBLE);
        } else {
            mLauncherView.setVisibility(View.GONE);
        }
        fragments = new ArrayList<>();
        if (mViewPager != null) {
            mViewPager.addOnPageChangeListener(new MainPageChangeListener(this));
            mTabView.setupWithViewPager(mViewPager);
        }
        // Given this activity for both constructor arguments; tab results reach onTabsLoaded,
        // which this activity implements.
        presenter = new MainPresenter(this, this);
        //开始数据的加载
        presenter.refreshTabs(false);

        // without the launcher view, run the post-launch setup right away
        if (!needShowLaunchView) {
            showUpdateTipAndReloadTabs();
        }

    }

    @Override
    public void onGuideCompleted() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        selectTabFromIntent();
    }

    private void selectTabFromIntent() {
        // Does nothing until a tab load has created the adapter.
        if (mViewPager == null || pagerAdapter == null) return;
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            // Matches the key_tab_id stored in each fragment's arguments against the int tabId,
            // widened to long, and the first match wins. Example: with tabId 7, a page whose
            // key_tab_id is 7 is selected, then its sub tab subTabId.
            if (pagerAdapter.getItem(i).getArguments().getLong("key_tab_id") == tabId) {
                mViewPager.setCurrentItem(i, true);
                getFragment(i).selectSubTab(subTabId);
                break;
            }
        }
    }

    @Override
    public void onTabsLoaded(List<MainTabBean> tabs, boolean silent) {
        if (mViewPager == null) {
            return;
        }

        if (tabs == null) {//load error
            needsReload = true;
            // A silent load keeps the error layout hidden even though a reload is still scheduled.
            if (!silent) {
                mErrorLayout.setVisibility(View.VISIBLE);
            }
        } else {
            mErrorLayout.setVisibility(View.GONE);
            fragments = presenter.createFragments(tabs);
            // Each load creates a fresh adapter and hands it to both the tab view and the pager.
            pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
            pagerAdapter.setFragments(fragments);
            mTabView.setFragmentAdapter(pagerAdapter);
            mViewPager.setAdapter(pagerAdapter);

            pagerAdapter.notifyDataSetChanged();
            // Keeps every page alive off-screen: with 5 tabs the limit is 5, so switching tabs
            // tears down no fragment.
            mViewPager.setOffscreenPageLimit(fragments.size());
            mTabView.setTabs(tabs);

        }
    }

    @Override
    public void showUpdateTipAndReloadTabs() {
        // show the update tip only on the first call
        if (!updateTipShown) {
            ApkUpdateTipDialogActivity.show(getApplicationContext(), true);
        }
        // Set outside the check, so every later call only reloads the fragments.
        updateTipShown = true;
        if (pagerAdapter != null) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                getFragment(i).reload();
            }
        }
    }

    public BaseFragment getCurrentFragment() {
        return getFragment(currentTabIndex);
    }

    BaseFragment getFragment(int index) {
        // Returns null only for a missing or empty list; an index past the end still throws
        // IndexOutOfBoundsException.
        if (fragments != null && fragments.size() > 0) {
            return fragments.get(index);
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so its share and login flows can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        BaseFragment currentFragment = getCurrentFragment();
        // The current fragment may consume back first; otherwise the default handling runs, which
        // for an Activity ends in finish() below.
        if (currentFragment != null && currentFragment.handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * When true, finish() really closes the activity; while false, finish() becomes the
     * press-twice exit prompt.
     */
    public boolean exitAllowed = false;

    @Override
    public void finish() {
        if (exitAllowed) {
            super.finish();
        } else {
            BaseFragment currentFragment = getCurrentFragment();
            // A fragment that refuses to exit blocks both the prompt and leaving.
            if (currentFragment != null && !currentFragment.canExit()) {
                return;
            }

            // lastBackPressTime starts at 0, so the first call always shows the toast. Example:
            // after a toast at t=10000 ms, a call at t=11500 ms is 1500 ms later, within 2000, so
            // the task moves to the back.
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                ToastUtils.show(this, "再按一次退出" + getResources().getString(R.string.app_name));
                this.lastBackPressTime = System.currentTimeMillis();
            } else {
                // The activity stays alive in the background rather than being finished.
                moveTaskToBack(true);
            }
        }
    }

    @OnClick({R.id.no_network_retry_view})
    public void onClick(View view) {
        if (view.getId() == R.id.no_network_retry_view) {
            presenter.loadDefaultTabs(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAlibcLoginEvent(AlibcLoginEvent event) {
        // Events arriving after the activity is marked destroyed are dropped.
        if (event == null || destroyed) {
            return;
        }
        event.process();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAccountEvent(final LoginEvent event) {
        if (event == null || destroyed) {
            return;
        }
        switch (event.getType()) {
            case 3:
                break;
            case 41:
                // logged out: clear the push alias, session and local account, then notify
                UserInfo userInfo = ServiceManager.getInstance().getDelegate().getUserInfo(this);
                // The push alias and session are cleared only when both user info and its phone
                // pass ListUtils.isValid; the local account is reset either way.
                if (ListUtils.isValid(userInfo) && ListUtils.isValid(userInfo.getPhone())) {
                    PushAliasManager.unbindPhone(getApplicationContext(), userInfo.getPhone());
                    SessionUtils.clear();
                }
                AccountManager.getInstance(this).setUserInfo(new UserInfo());
                AccountManager.getInstance(this).setToken(null);
                // This subscriber receives the new event as type 4 and navigates to the main tab
                // URL with tab "1".
                EventBus.getDefault().post(new LoginEvent(4));
                break;
            case 4:
                Navigator.navigate(WebUrls.buildMainTabUrl("1", null), this);
                break;
            default:
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

}
