/*
 * Shows an order list screen with four tabs, each page an OrderListFragment that differs from the
 * others only by its "key_tab_info" argument. initView fills the title bar, builds the tab names
 * and the fragments in the same order, and hands both to a TabFragmentAdapter that pairs them by
 * position. It then attaches that adapter to the ViewPager and the SlidingTabLayout. Clicks on the
 * back button, the find-order button and the right title are routed through one onClick, which
 * finishes the screen, navigates by route path, or opens a rules dialog.
 */
package com.weltemex.zqks.module.setting;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.weltemex.app.R;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.fragment.BaseFragment;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;
import com.weltemex.zqks.business.fragment.NiceNiceDialogFragment;
import com.weltemex.zqks.business.fragment.ViewConvertListener;
import com.weltemex.zqks.business.fragment.ViewHolder;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.module.main.adapter.TabFragmentAdapter;
import com.weltemex.zqks.module.main.bean.MainTabBean;
import com.weltemex.zqks.module.mine.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the activity with ARouter under this path, so callers open it by the path string
 * instead of by class.
 */
@Route(path = "/mine/OrderPage")
public class OrderListActivity extends BaseActivity {

    /**
     * Only ever set to 0 in this class, so getCurrentFragment resolves to the first page.
     */
    private int currentIndex = 0;
    private TabFragmentAdapter adapter;

    private List<MainTabBean> tabs;

    /**
     * Pages in tab order; createFragments replaces this list with a new one each time it runs.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * These fields are filled by OrderListActivity_ViewBinding, which throws if any of the ids is
     * missing from the layout.
     */
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.tv_right)
    TextView mRightTitleTextView;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.view_title_bottom_line)
    View mBottomLine;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultiStatusView;
    @Override
    protected void initView() {
        StatusBarUtils.initStatusBar(this, mStatusBar);
        mTitleTextView.setText("订单明细");
        mBottomLine.setVisibility(View.GONE);
        // Tabs are added in display order. Titles are matched to fragments by index, so this order
        // must match the fragment order in createFragments.
        tabs = new ArrayList<>();
        MainTabBean tab1 = new MainTabBean();
        tab1.setName("全部");
        tabs.add(tab1);
        MainTabBean tab2 = new MainTabBean();
        tab2.setName("已付款");
        tabs.add(tab2);
        MainTabBean tab3 = new MainTabBean();
        tab3.setName("已结算");
        tabs.add(tab3);
        MainTabBean tab4 = new MainTabBean();
        tab4.setName("已失效");
        tabs.add(tab4);
        // createFragments assigns the field itself and returns that same list, so this assignment
        // leaves the list unchanged.
        fragments = createFragments();
        // The adapter matches fragments and titles by index, so both lists must stay the same
        // length and order; here both hold four entries.
        adapter = new TabFragmentAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        adapter.setTitles(getTabNames(tabs));

        viewpager.setAdapter(adapter);
        // The limit is 4 while at most 3 pages are ever off screen, so every page stays alive and
        // switching tabs never recreates a fragment.
        viewpager.setOffscreenPageLimit(fragments.size());
        mTabLayout.setViewPager(viewpager);
        // Marks the first tab as selected so the strip agrees with the ViewPager, which starts on
        // page 0.
        mTabLayout.onPageSelected(0);
        // Nothing is loaded by the activity itself, so the status view goes straight to its
        // content state.
        mMultiStatusView.showContent();

        mRightTitleTextView.setText("规则说明");
        mRightTitleTextView.setTextColor(getResources().getColor(R.color.text_colorD7321A));
    }

    /**
     * Builds four fresh fragments and stores them in the field as well as returning them, so
     * calling it again discards the earlier pages. The first page gets an empty string and the
     * others three distinct codes, in the same order as the tab names.
     */
    public ArrayList<BaseFragment> createFragments() {
        fragments = new ArrayList<>();
        OrderListFragment myOrderFragment1 = new OrderListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("key_tab_info", "");
        myOrderFragment1.setArguments(bundle1);
        fragments.add(myOrderFragment1);

        OrderListFragment myOrderFragment2 = new OrderListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("key_tab_info", "12");
        myOrderFragment2.setArguments(bundle2);
        fragments.add(myOrderFragment2);

        OrderListFragment myOrderFragment3 = new OrderListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("key_tab_info", "3");
        myOrderFragment3.setArguments(bundle3);
        fragments.add(myOrderFragment3);

        OrderListFragment myOrderFragment4 = new OrderListFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("key_tab_info", "13");
        myOrderFragment4.setArguments(bundle4);
        fragments.add(myOrderFragment4);

        return fragments;
    }

    public BaseFragment getCurrentFragment() {
        return getFragment(currentIndex);
    }

    /**
     * Returns null when the list is null or empty; otherwise it indexes without a bounds check, so
     * any i outside 0..3 throws IndexOutOfBoundsException.
     */
    public BaseFragment getFragment(int i) {
        BaseFragment fragment = null;
        if (fragments != null && fragments.size() > 0) {
            fragment = fragments.get(i);
        }
        return fragment;
    }

    /**
     * 获取标题列表
     */
    public List<String> getTabNames(List<MainTabBean> tabs) {
        // A null list gives an empty result; otherwise the names come back in list order, for
        // example four tabs give four names in display order.
        List<String> tabNames = new ArrayList<>();
        if (tabs != null) {
            for (int i = 0; i < tabs.size(); i++) {
                tabNames.add(tabs.get(i).getName());
            }
        }
        return tabNames;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    /**
     * Called through the binding's debouncing listeners; the ids are tested one after another and
     * at most one can match.
     */
    @OnClick({R.id.img_back, R.id.btn_find_order, R.id.tv_right})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.img_back) {
            finish();
        }
        if (i == R.id.btn_find_order) {
            // Opens the find-order route with no extras; this activity stays on the back stack.
            ARouter.getInstance().build("/mine/FindOrderPage").navigation();
        }
        if (i == R.id.tv_right) {
            // Builds the dialog from dialog_des. convertView fills both text views and makes the
            // OK button dismiss the dialog, and show attaches it through the support fragment
            // manager.
            NiceNiceDialogFragment.init()
                    .setLayoutId(R.layout.dialog_des)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            holder.setText(R.id.dialog_info_text1, "规则说明");
                            holder.setText(R.id.dialog_info_text2,
                                    "1、已付款：是指待确认收货的订单，如没有发起维权，次月可结算到余额，25号提现。\n" +
                                    "2、已结算：已确认收货的订单，如没有发起维权，次月可结算到余额，25号提现。\n" +
                                    "3、已失效：用户申请退款售后成功的订单，收益不予结算。");
                            holder.getView(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    })
                    .show(getSupportFragmentManager());
        }
    }
}
