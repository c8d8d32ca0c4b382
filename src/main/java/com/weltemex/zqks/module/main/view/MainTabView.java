/*
 * A tab bar that decorates tabs already present in the TabLayout with custom icon-and-label views
 * built from a list of MainTabBean, and keeps the selected look in sync. setTabs binds each bean
 * to the tab at the same index, records the bean with id 5 as the message tab, and installs a
 * selection listener. That listener first resets every tab to its normal look and then activates
 * the chosen one. Push events of type 4 arrive through EventBus while the view is attached; they
 * raise an unread counter and show a badge on the message tab until that tab is selected. A static
 * lock shared by all instances can make the bar swallow every touch.
 */
package com.weltemex.zqks.module.main.view;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.app.R;
import com.weltemex.zqks.business.account.AccountManager;
import com.weltemex.zqks.business.constant.WebUrls;
import com.weltemex.zqks.business.drawable.ImageLoader2;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.event.MessageEvent;
import com.weltemex.zqks.business.fragment.BaseFragment;
import com.weltemex.zqks.module.main.adapter.TabFragmentAdapter;
import com.weltemex.zqks.module.main.bean.MainTabBean;

import java.net.URLEncoder;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class MainTabView extends TabLayout {

    /**
     * Holds the id, not the index, of the selected tab's bean. getSelectedPosition maps it back to
     * an index, and a value of 5 stops new message badges.
     */
    private long selectedTabId;
    private List<MainTabBean> tabBeans;
    private int normalTextColor;
    private int selectedTextColor;

    /**
     * Set by setFragmentAdapter and used on reselect to find the current fragment. It is cleared
     * on detach.
     */
    TabFragmentAdapter fragmentAdapter;


    /**
     * Static, so locking affects every MainTabView in the process until it is set back to false.
     */
    private static boolean touchLocked;

    private ImageOptions imageOptions = new ImageOptions.ImageOptionsBuilder().setCornerRadius(5).build();

    /**
     * Number of push messages since the message tab was last activated. For the badge, only
     * whether it is above zero matters.
     */
    private int messageCount = 0;
    /**
     * Index of the bean with id 5 in the last list passed to setTabs, or -1 if there is none.
     * showMessageBadge does nothing at -1.
     */
    private int messageTabIndex = -1;

    public MainTabView(Context context) {
        super(context);
        initColors(context);
    }

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initColors(context);
    }

    public MainTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initColors(context);
    }

    private void initColors(Context context) {
        normalTextColor = getResources().getColor(R.color.main_tab_color_normal);
        selectedTextColor = getResources().getColor(R.color.main_tab_color_selected);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow. EventBus rejects registering the
        // same subscriber twice, so re-attaching works only because detaching unregisters.
        EventBus.getDefault().register(this);
    }

    public void setTabs(List<MainTabBean> list) {
        this.tabBeans = list;

        // Reset before the scan so that a list without id 5 leaves no stale index. If several
        // beans have id 5, the last one wins.
        messageTabIndex = -1;

        for (int i = 0; i < list.size(); i++) {
            MainTabBean bean = list.get(i);
            if (bean.getId() == 5) {
                messageTabIndex = i;
            }

            // Tabs are not created here. When the list is longer than the existing tab count,
            // getTabAt returns null and the extra beans stay unbound.
            TabLayout.Tab tabLayoutTab = getTabAt(i);

            if (tabLayoutTab != null) {
                // The bean is stored on the tab so that resetTabs and activateTab can read it
                // back.
                tabLayoutTab.setTag(bean);
                // Beans showing a red point keep whatever custom view the tab already has, and
                // setupTab also returns early for them.
                if (!bean.isShowRedPoint()) {
                    tabLayoutTab.setCustomView(R.layout.view_main_tab);
                }
                View view = tabLayoutTab.getCustomView();
                if (view != null) {
                    setupTab(i, bean, view);
                }

            }
        }

        // Resetting all tabs before activating one means exactly one tab shows the activation icon
        // and the selected color.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                resetTabs();
                activateTab(tab);
            }

            @Override
            public void onTabUnselected(Tab tab) {

            }

            @Override
            public void onTabReselected(Tab tab) {
                // getSelectedPosition turns selectedTabId into an index, and the adapter item at
                // that index is the fragment told about the reselect.
                BaseFragment fragment = (BaseFragment) fragmentAdapter.getItem(getSelectedPosition());
                if (fragment != null) {
                    fragment.onReselected();
                }
            }
        });
    }

    private void navigateToLogin(long tabId) {
        // The main tab URL for this tab id is URL-encoded so its own query characters survive as
        // the single targetUri parameter of the login route that ARouter opens.
        String targetUri = WebUrls.buildMainTabUrl(tabId+"",null);
        String loginUri = "/account/LoginPage?targetUri=" + URLEncoder.encode(targetUri);
        ARouter.getInstance().build(Uri.parse(loginUri)).navigation();
    }

    /**
     * 初始化tab的状态
     */
    private void setupTab(int currentPosition, MainTabBean bean, View view) {
        GifImageView tabIcon = view.findViewById(R.id.tab_icon);
        TextView textView = view.findViewById(R.id.tab_name);

        if (bean.isShowRedPoint()) {
            return;
        }
        if (bean == null || tabIcon == null || textView == null) {
            return;
        }
        view.setTag(bean);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainTabBean tabBean = (MainTabBean) v.getTag();
                // While logged out, a tab that needs login is not selected; the click opens login
                // instead.
                if (tabBean.isNeedLogin() && !AccountManager.getInstance().getAccountService().isLoggedIn(getContext())) {
                    navigateToLogin(tabBean.getId());
                    return;
                }

                // Selection uses the bean's own position field, not the index the view was set up
                // at.
                Tab tab = getTabAt(tabBean.getPosition());
                if (tab != null) {
                    tab.select();
                }

            }
        });

        Context context = getContext().getApplicationContext();
        // Position 0 is set up as selected: its id becomes selectedTabId and it gets the
        // activation icon and the selected color. All other positions get the normal icon and
        // color.
        if (currentPosition == 0) {
            if (context instanceof Activity) {
                ((Activity)context).setTitle(bean.getName());
            }
            selectedTabId = bean.getId();
            loadIconResource(context,tabIcon,bean.getActivationImgResId());
            textView.setTextColor(selectedTextColor);
        }
        if (currentPosition != 0) {
            loadIconResource(context,tabIcon,bean.getImgResId());
            textView.setTextColor(normalTextColor);
        }
        textView.setText(bean.getName());
    }

    final void resetTabs() {
        // Returns every decorated tab to its normal icon and color. Tabs with a red point, no
        // custom view or no bean are skipped.
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab == null) {
                continue;
            }
            View view = tab.getCustomView();

            if (view == null) {
                continue;
            }

            MainTabBean tabBean = (MainTabBean) tab.getTag();

            if (tabBean.isShowRedPoint()) {
                continue;
            }

            GifImageView tabIcon = view.findViewById(R.id.tab_icon);
            if (tabBean == null || tabIcon == null) {
                continue;
            }

            long tabId = tabBean.getId();

            tabIcon.setVisibility(View.VISIBLE);

            Context context = tabIcon.getContext();
            loadIconResource(context,tabIcon,tabBean.getImgResId());
            TextView textView = view.findViewById(R.id.tab_name);
            textView.setTextColor(normalTextColor);
            // After the reset, the message tab shows its badge again while the counter is above
            // zero. For example, two pushes while on another tab keep the badge visible when
            // switching between other tabs.
            if (tabId == 5 && messageCount > 0) {
                view.findViewById(R.id.tv_message).setVisibility(VISIBLE);
            }
        }
    }

    private void activateTab(Tab tab) {
        MainTabBean tabBean = (MainTabBean) tab.getTag();

        if (tabBean == null) {
            return;
        }

        // The title and selectedTabId are updated even for tabs with a red point or no custom
        // view, before the early returns below.
        if (getContext() instanceof Activity) {
            ((Activity)getContext()).setTitle(tabBean.getName());
        }
        selectedTabId = tabBean.getId();
        View view = tab.getCustomView();
        if (view == null) {
            return;
        }

        if (tabBean.isShowRedPoint()) {
            return;
        }

        GifImageView tabIcon = view.findViewById(R.id.tab_icon);
        if (tabIcon == null) {
            return;
        }

        long tabId = tabBean.getId();

        Context context = tabIcon.getContext();
        loadIconResource(context,tabIcon,tabBean.getActivationImgResId());
        TextView textView = view.findViewById(R.id.tab_name);
        textView.setTextColor(selectedTextColor);

        if (tabBean.isShowRedPoint()) {
            tabBean.clearRedPoint();
        }

        // Opening the message tab hides the badge and zeroes the counter, so only pushes after
        // this point are counted.
        if (tabId == 5) {
            view.findViewById(R.id.tv_message).setVisibility(INVISIBLE);
            messageCount = 0;
        }

    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The adapter and list are dropped on detach. Reselect handling and getSelectedPosition
        // need setFragmentAdapter and setTabs to be called again afterwards.
        fragmentAdapter = null;
        tabBeans = null;
        EventBus.getDefault().unregister(this);
    }

    private void loadIcon(Context context, GifImageView imageView, String url, long tabId) {
        try {
            // The .gif check ignores case, so '.GIF' also goes to loadGif. Any exception from
            // either loader is caught, and the icon is left as it was.
            if (url.toLowerCase().endsWith(".gif")) {
                ImageLoader2.loadGif(context, imageView, url, imageOptions);
            } else {
                ImageLoader2.loadImage(context, imageView, url, imageOptions);
            }
        } catch (Exception e) {
        }
    }

    private void loadIconResource(Context context, ImageView imageView, int resourceId) {
        imageView.setImageResource(resourceId);
    }

    public void setFragmentAdapter(TabFragmentAdapter adapter) {
        fragmentAdapter = adapter;
    }

    public int getSelectedPosition() {
        // Linear search by id that returns the first matching index. For example, ids [1, 5, 3]
        // with selectedTabId 3 give 2, and no match gives 0.
        for (int i = 0; i < tabBeans.size(); i++) {
            MainTabBean bean = tabBeans.get(i);
            if (bean.getId() == selectedTabId) {
                return i;
            }
        }
        return 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePushEvent(MessageEvent event) {
        if (event == null) {
            return;
        }
        int type = event.getType();

        // Only type 4 counts. While the message tab is selected nothing changes, because
        // activateTab has already cleared the badge there.
        if (type == 4) {
            if (selectedTabId == 5) { //If current is message view, do nothing
                return;
            }
            messageCount++;
            showMessageBadge();
        }
    }

    private void showMessageBadge() {
        // With no message tab in the current list, the counter still rises but nothing is shown.
        if (messageTabIndex < 0) {
            return;
        }
        Tab tab = getTabAt(messageTabIndex);
        if (tab == null) {
            return;
        }
        View view = tab.getCustomView();
        if (view == null) {
            return;
        }
        view.findViewById(R.id.tv_message).setVisibility(VISIBLE);
    }

    public void preloadImages(List<MainTabBean> tabs) {
        if (tabs == null || tabs.size() == 0) {
            return;
        }
        Context context = getContext().getApplicationContext();

        for (MainTabBean bean : tabs) {
            if (bean != null) {
                // Both the normal and the activation resources of each bean are preloaded with the
                // same rounded-corner options used elsewhere in this class.
                ImageLoader2.preload(context, bean.getImgResId(), imageOptions);
                ImageLoader2.preload(context, bean.getActivationImgResId(), imageOptions);
            }
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true while locked intercepts touches before the tab views and their click
        // listeners see them, and onTouchEvent then consumes them, so no tab can be selected by
        // touch.
        return touchLocked || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchLocked || super.onTouchEvent(event);
    }

    /**
     * 禁止点击Tab切换Fragment，点击tab不做操作
     */
    public static void setTouchLocked(boolean touchDisable) {
        touchLocked = touchDisable;
    }
}
