/*
 * Links MyCollectionListActivity's fields to views found under a root view and sends clicks on the
 * back and right buttons to the activity's onClick. Every lookup is required, so the constructor
 * must run after the activity's layout is in place. unbind clears the fields and detaches both
 * listeners, and it throws if called again.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltemex.app.R;
import com.weltemex.zqks.business.view.MultipleStatusView;

public class MyCollectionListActivity_ViewBinding implements Unbinder {
  private MyCollectionListActivity target;

  /**
   * Kept only for unbind, since neither clickable view has a field on the activity.
   */
  private View viewImgBack;

  private View viewBtnRight;

  @UiThread
  public MyCollectionListActivity_ViewBinding(MyCollectionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionListActivity_ViewBinding(final MyCollectionListActivity target, View source) {
    this.target = target;

    View view;
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    // Plain View fields use findRequiredView with no type check; typed fields go through
    // findRequiredViewAsType, which throws when the view is of another class.
    target.mBottomLine = Utils.findRequiredView(source, R.id.view_title_bottom_line, "field 'mBottomLine'");
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", MultipleStatusView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mRightTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mRightTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id has to match the btn_right case in onClick for the delete dialog to open.
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onClick'");
    viewBtnRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the fields are cleared, so a later call sees null and throws.
    this.target = null;

    target.mStatusBar = null;
    target.mTitleTextView = null;
    target.mBottomLine = null;
    target.mMultiStatusView = null;
    target.viewpager = null;
    target.mTabLayout = null;
    target.mRightTitleTextView = null;

    // Detaching the listeners drops the anonymous classes that captured the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
  }
}
