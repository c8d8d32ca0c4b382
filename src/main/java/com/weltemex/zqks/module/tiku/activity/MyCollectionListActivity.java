/*
 * Shows the user's saved questions as two tabs over a ViewPager, one
 * CollectionCategoryListFragment per tab, told apart only by a key_tab_info argument of 1 or 2.
 * initView builds the tab titles and the fragments in matching order, gives both to
 * TabFragmentAdapter and links the SlidingTabLayout to the pager. The right-hand action opens a
 * confirmation dialog whose delete button clears all collected items through PaperDataManager.
 * initView uses the bound views and creates collectionManager, so it must run after binding and
 * before the dialog can be used.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.weltemex.app.R;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.manager.AccountManager;
import com.weltemex.zqks.business.fragment.BaseFragment;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;
import com.weltemex.zqks.business.fragment.NiceNiceDialogFragment;
import com.weltemex.zqks.business.fragment.ViewConvertListener;
import com.weltemex.zqks.business.fragment.ViewHolder;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.module.main.adapter.TabFragmentAdapter;
import com.weltemex.zqks.module.main.bean.MainTabBean;
import com.weltemex.zqks.module.tiku.cache.PaperDataManager;
import com.weltemex.zqks.module.tiku.fragment.CollectionCategoryListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this screen under the given path so it can be opened through ARouter navigation.
 */
@Route(path = "/mine/MyCollectionPage")
public class MyCollectionListActivity extends BaseActivity {

  @BindView(R.id.view_title_bottom_line)
  View mBottomLine;
  @BindView(R.id.multiple_status_view)
  MultipleStatusView mMultiStatusView;

  @BindView(R.id.bar_status_bar)
  View mStatusBar;
  @BindView(R.id.tv_title)
  TextView mTitleTextView;

  @BindView(R.id.tv_right)
  TextView mRightTitleTextView;

  @BindView(R.id.tab_layout)
  SlidingTabLayout mTabLayout;
  @BindView(R.id.viewpager)
  ViewPager viewpager;
  /**
   * Starts at 0, which matches the tab marked selected in initView; getCurrentFragment passes it
   * to getFragment.
   */
  private int currentIndex = 0;

  private UserInfo userInfo;
  private List<MainTabBean> tabBeans;
  private TabFragmentAdapter pagerAdapter;

  /**
   * Created in initView with an empty second argument; the delete button in the dialog calls it,
   * so that button only works once initView has run.
   */
  PaperDataManager collectionManager;

  private ImageOptions avatarOptions = new ImageOptions.ImageOptionsBuilder().setPlaceholder(
      R.drawable.icon_default_avatar).setErrorImage(R.drawable.icon_default_avatar).build();

  /**
   * Replaced by the list from createFragments during initView; getFragment reads from it.
   */
  private ArrayList<BaseFragment> fragments = new ArrayList<>();

  @Override
  protected int getLayoutId() {
    return R.layout.activity_collection_category;
  }

  @Override
  protected boolean isEventBusEnabled() {
    return false;
  }

  @Override
  protected void initView() {
    StatusBarUtils.setupStatusBar(this, mStatusBar);
    mTitleTextView.setText("我的收藏");
    collectionManager = new PaperDataManager(this, "");
    userInfo = AccountManager.getInstance().getUserProvider().getUserInfo(this);
    tabBeans = new ArrayList<>();
    MainTabBean tab1 = new MainTabBean();
    tab1.setName("按试卷");
    tabBeans.add(tab1);
    MainTabBean tab2 = new MainTabBean();
    tab2.setName("按时间");
    tabBeans.add(tab2);
    // createFragments assigns the fields and also returns them. Fragment order must match tabBeans
    // order, because titles and pages are paired by index.
    fragments = createFragments();
    pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
    pagerAdapter.setFragments(this.fragments);
    pagerAdapter.setTitles(getTabTitles(tabBeans));
    viewpager.setAdapter(pagerAdapter);
    // A limit equal to the fragment count, here 2, keeps the other tab's page alive while
    // switching, so neither list is rebuilt on each swipe.
    viewpager.setOffscreenPageLimit(fragments.size());
    mTabLayout.setViewPager(viewpager);
    // Marks tab 0 as selected in the strip up front, matching the pager's first page and
    // currentIndex.
    mTabLayout.onPageSelected(0);

    // Content is shown at once because this activity starts no load of its own.
    mMultiStatusView.showContent();
    mRightTitleTextView.setText("删除");
    mRightTitleTextView.setTextColor(getResources().getColor(R.color.text_colorD7321A));
  }

  /**
   * Builds a new list on each call and stores it in the field, so a second call replaces the
   * fragments that were already given to the adapter. Tab 1 gets key_tab_info 1 and tab 2 gets 2;
   * that argument is the only difference between the two instances.
   */
  public ArrayList<BaseFragment> createFragments() {
    fragments = new ArrayList<>();
    CollectionCategoryListFragment fragment = new CollectionCategoryListFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("key_tab_info", 1);
    fragment.setArguments(bundle);
    fragments.add(fragment);

    CollectionCategoryListFragment fragment2 = new CollectionCategoryListFragment();
    Bundle bundle2 = new Bundle();
    bundle2.putInt("key_tab_info", 2);
    fragment2.setArguments(bundle2);
    fragments.add(fragment2);
    return fragments;
  }

  public BaseFragment getCurrentFragment() {
    return getFragment(this.currentIndex);
  }

  /**
   * Returns null when there are no fragments; otherwise the index is not range-checked, so with
   * two tabs an index of 2 throws IndexOutOfBoundsException.
   */
  public BaseFragment getFragment(int index) {
    if (fragments == null || fragments.size() <= 0) {
      return null;
    }
    return fragments.get(index);
  }

  /**
   * Maps each bean to its name in the same order, so the two beans from initView yield their two
   * titles in that order. Null input gives an empty list instead of null.
   */
  public List<String> getTabTitles(List<MainTabBean> tabBeans) {
    int i = 0;
    List<String> titles = new ArrayList<>();
    if (tabBeans == null) {
      return titles;
    }
    while (i < tabBeans.size()) {
      titles.add(tabBeans.get(i).getName());
      i++;
    }
    return titles;
  }

  @OnClick({R.id.img_back, R.id.btn_right})
  public void onClick(View view) {
    // Both ids reach this method through the binding class, and the switch picks the action by the
    // clicked view's id.
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;

      case R.id.btn_right:
        // Builds the confirmation dialog on the shared exit layout; convertView receives the
        // dialog itself, so each button can dismiss it.
        NiceNiceDialogFragment.init().setLayoutId(R.layout.dialog_exit_dati).setConvertListener(
            new ViewConvertListener() {
              @Override
              public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                holder.setText(
                    R.id.tv_label_1, "确定删除所有收藏？");
                holder.setText(
                    R.id.btn_1, "取消");
                holder.setText(
                    R.id.btn_3, "删除");
                holder.getView(
                    R.id.btn_1).setOnClickListener(
                    new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        dialog.dismiss();
                      }
                    });
                holder.getView(
                    R.id.btn_3).setOnClickListener(
                    new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        // Only this button clears data; the other two buttons just close the
                        // dialog.
                        dialog.dismiss();
                        collectionManager.clearCollectedTimu();
                      }
                    });
                holder.getView(
                    R.id.btn_2).setOnClickListener(
                    new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        dialog.dismiss();
                      }
                    });
              }
            }
        ).show(getSupportFragmentManager());
        break;
      default:
        break;
    }
  }
}
