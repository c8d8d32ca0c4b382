/*
 * Binds DatikaActivity's annotated view fields to views found by id under a root view, and routes
 * clicks on img_back to onViewClicked. The one-argument constructor uses the window's decor view
 * as that root. unbind nulls every bound field and detaches the click listener. A second unbind
 * throws IllegalStateException.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltemex.app.R;
import com.weltemex.zqks.business.view.MultipleStatusView;

public class DatikaActivity_ViewBinding implements Unbinder {
  private DatikaActivity target;

  /**
   * Kept separately so unbind can still clear img_back's listener after the activity's imgBack
   * field has been nulled.
   */
  private View viewImgBack;

  @UiThread
  public DatikaActivity_ViewBinding(DatikaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DatikaActivity_ViewBinding(final DatikaActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is "required": if the id is missing from the layout, the lookup fails with an
    // exception whose message names the field.
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    viewImgBack = view;
    // Clicks go through ButterKnife's debouncing listener, so a burst of taps does not reach
    // onViewClicked once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mTvRightCount = Utils.findRequiredViewAsType(source, R.id.tv_right_count, "field 'mTvRightCount'", TextView.class);
    target.mTvWrongCount = Utils.findRequiredViewAsType(source, R.id.tv_wrong_count, "field 'mTvWrongCount'", TextView.class);
    target.viewRecycler = Utils.findRequiredViewAsType(source, R.id.view_recycler, "field 'viewRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smartrefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.layoutBottomNav1 = Utils.findRequiredViewAsType(source, R.id.layout_bottom_nav1, "field 'layoutBottomNav1'", LinearLayout.class);
    target.layoutBottomNav = Utils.findRequiredViewAsType(source, R.id.layout_bottom_nav, "field 'layoutBottomNav'", RelativeLayout.class);
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatikaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the guard above, instead of
    // nulling fields twice.
    this.target = null;

    target.mStatusBar = null;
    target.imgBack = null;
    target.mTitleTextView = null;
    target.mTvRightCount = null;
    target.mTvWrongCount = null;
    target.viewRecycler = null;
    target.mSmartRefreshLayout = null;
    target.layoutBottomNav1 = null;
    target.layoutBottomNav = null;
    target.mMultiStatusView = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
