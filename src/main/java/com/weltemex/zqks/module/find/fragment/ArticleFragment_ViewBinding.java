/*
 * Wires ArticleFragment's views for ButterKnife. The constructor looks up each required view by id
 * in the inflated layout and stores it in the matching field, casting where the field has a
 * narrower type. unbind nulls those fields and drops the target, and it can run only once.
 */
package com.weltemex.zqks.module.find.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltemex.app.R;
import com.weltemex.zqks.business.view.MultipleStatusView;

public class ArticleFragment_ViewBinding implements Unbinder {
  private ArticleFragment target;

  /**
   * findRequiredView throws if an id is missing from the layout, so fragment_article must contain
   * all eight.
   */
  @UiThread
  public ArticleFragment_ViewBinding(ArticleFragment target, View source) {
    this.target = target;

    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mBack = Utils.findRequiredView(source, R.id.img_back, "field 'mBack'");
    target.mTitleBottomLine = Utils.findRequiredView(source, R.id.view_title_bottom_line, "field 'mTitleBottomLine'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", MultipleStatusView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mNestScrollview = Utils.findRequiredViewAsType(source, R.id.nest_scrollview, "field 'mNestScrollview'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call fails the null
    // check above.
    this.target = null;

    target.mStatusBar = null;
    target.mBack = null;
    target.mTitleBottomLine = null;
    target.mTitleTextView = null;
    target.mMultiStatusView = null;
    target.viewpager = null;
    target.mTabLayout = null;
    target.mNestScrollview = null;
  }
}
