/*
 * Builds the main screen's tab list and the fragments for it. loadDefaultTabs creates four fixed
 * tabs in code. postTabs hands them to the main thread through a TabsUpdateTask, which calls the
 * view's onTabsLoaded. The destroyed flag, set by onDestroy, is checked both before posting and
 * when the task runs, so a presenter torn down in between delivers nothing. createFragments turns
 * a tab list into BaseFragment instances that carry their tab data as arguments.
 */
package com.weltemex.zqks.module.main.presenter;

import android.content.Context;
import android.os.Bundle;

import com.weltemex.app.R;
import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.business.presenter.BasePresenter;
import com.weltemex.zqks.business.fragment.BaseFragment;
import com.weltemex.zqks.business.net.api.CarouselApi;
import com.weltemex.zqks.module.home.fragment.HomeFragment;
import com.weltemex.zqks.module.main.model.MainContentCache;
import com.weltemex.zqks.module.main.bean.MainTabBean;
import com.weltemex.zqks.module.main.view.TabsLoadListener;
import com.weltemex.zqks.module.mine.fragment.MineFragment_1;
import com.weltemex.zqks.module.tiku.fragment.TikuFragment;
import com.weltemex.zqks.module.toutiao.fragment.ToutiaoFragment;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter implements BasePresenter {

    private Context context;

    private CarouselApi apiClient;
    private MainContentCache contentCache;

    TabsLoadListener view;

    boolean needLogin;
    boolean destroyed;

    public MainPresenter(Context context, TabsLoadListener listener) {
        this.context = context;
        // The API client and cache get the application context, so they keep no reference to the
        // context passed in, which may be a short-lived one such as an Activity.
        Context applicationContext = context.getApplicationContext();
        apiClient = new CarouselApi(applicationContext);
        contentCache = new MainContentCache(applicationContext);
        this.view = listener;
        destroyed = false;
    }

    public ArrayList<BaseFragment> createFragments(List<MainTabBean> tabs) {
        ArrayList<BaseFragment> fragments = new ArrayList<>();

        for (int i = 0; i < tabs.size(); i++) {
            BaseFragment fragment = null;
            Bundle bundle = new Bundle();
            MainTabBean tabBean = tabs.get(i);

            // Only native tabs (showType 0) get a fragment; others are skipped, so the result can
            // be shorter than tabs and indices need not line up. For codes 1, 3 and 4 the list
            // holds two fragments, with MineFragment_1 at index 1 while its tab is at index 2.
            if (tabBean.getShowType() == 0) {
                // The long code becomes its decimal string, so 4 gives "4" and matches a case
                // below; unmatched codes leave fragment null.
                String code = tabBean.getTabCode() + "";

                switch (code) {
                    case "1":
                        fragment = new HomeFragment();
                        break;
                    case "2":
                        fragment = new TikuFragment();
                        break;
                    case "4":
                        fragment = new MineFragment_1();
                        break;
                    case "6":
                        fragment = new ToutiaoFragment();
                        break;
                }
            }


            if (fragment != null) {
                // Tab id, redirect URL and name are passed as fragment arguments under these keys.
                bundle.putLong("key_tab_id", tabBean.getId());
                bundle.putString("key_tab_url", tabBean.getRedirectUrl());
                bundle.putString("key_tab_name", tabBean.getName());
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
        return fragments;
    }

    public void refreshTabs(boolean needLogin) {
        loadDefaultTabs(needLogin);
    }

    /**
     * 加载默认主页值
     */
    public void loadDefaultTabs(boolean needLogin) {
        // Tabs are posted in this order, with tab codes 1, 2, 6 and 4 and positions 0 to 3, so
        // createFragments yields HomeFragment, TikuFragment, ToutiaoFragment and then
        // MineFragment_1.
        List<MainTabBean> tabBeans = new ArrayList<>();

        MainTabBean tab1 = new MainTabBean();
        tab1.setShowType(0);
        tab1.setTabCode(1);
        tab1.setId(1);
        tab1.setImgResId(R.drawable.icon_home_gray);
        tab1.setActivationImgResId(R.drawable.icon_home_solid);
        tab1.setName("首页");
        tab1.setPosition(0);
        tabBeans.add(tab1);

        MainTabBean tab2 = new MainTabBean();
        tab2.setShowType(0);
        tab2.setTabCode(2);
        tab2.setId(2);
        tab2.setImgResId(R.drawable.icon_tiku_gray);
        tab2.setActivationImgResId(R.drawable.icon_tiku_solid);
        tab2.setName("题库");
        tab2.setPosition(1);
        tabBeans.add(tab2);

        MainTabBean tab3 = new MainTabBean();
        tab3.setShowType(0);
        tab3.setTabCode(6);
        tab3.setId(6);
        tab3.setImgResId(R.drawable.icon_toutiao_gray);
        tab3.setActivationImgResId(R.drawable.icon_toutiao_solid);
        tab3.setName("头条");
        tab3.setPosition(2);
        tabBeans.add(tab3);

        MainTabBean tab4 = new MainTabBean();
        tab4.setShowType(0);
        tab4.setTabCode(4);
        tab4.setId(4);
        tab4.setImgResId(R.drawable.icon_mine_gray);
        tab4.setActivationImgResId(R.drawable.icon_mine_solid);
        tab4.setName("我的");
        tab4.setNeedLogin(false);
        tab4.setPosition(3);
        tabBeans.add(tab4);

        postTabs(tabBeans);
 }


    private void postTabs(List<MainTabBean> tabs) {
        // Skips posting once onDestroy has run; TabsUpdateTask checks again because destruction
        // can happen after posting.
        if (destroyed)
            return;
        ThreadUtils.runOnMainThread(new TabsUpdateTask(this, tabs));
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        // With view nulled, a task already queued must see destroyed first, which TabsUpdateTask
        // checks before it touches view.
        destroyed = true;
        view = null;
        apiClient = null;
        context = null;
    }
}
