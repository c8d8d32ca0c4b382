/*
 * Binds OrderListActivity's annotated views and click handler. The constructor looks up each id in
 * the source view, assigns the matching activity fields, and gives the three clickable views
 * debouncing listeners that forward to target.onClick. unbind undoes all of it once: it clears the
 * fields and listeners, and a second call throws.
 */
package com.weltemex.zqks.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltemex.app.R;
import com.weltemex.zqks.business.view.MultipleStatusView;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  /**
   * The three click views are kept so unbind can detach their listeners.
   */
  private View backView;

  private View findOrderView;

  private View rightTitleView;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout without one
    // of these views fails right away at bind time.
    target.mStatusBar = butterknife.internal.Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mBottomLine = butterknife.internal.Utils.findRequiredView(source, R.id.view_title_bottom_line, "field 'mBottomLine'");
    target.mMultiStatusView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", MultipleStatusView.class);
    target.viewpager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.mTabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    // tv_right is both a field and a click target, so it is looked up once and then cast to
    // TextView.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_right, "field 'mRightTitleTextView' and method 'onClick'");
    target.mRightTitleTextView = butterknife.internal.Utils.castView(view, R.id.tv_right, "field 'mRightTitleTextView'", TextView.class);
    rightTitleView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_find_order, "method 'onClick'");
    findOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    // The target is nulled on the first unbind, which makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mTitleTextView = null;
    target.mBottomLine = null;
    target.mMultiStatusView = null;
    target.viewpager = null;
    target.mTabLayout = null;
    target.mRightTitleTextView = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    backView.setOnClickListener(null);
    backView = null;
    findOrderView.setOnClickListener(null);
    findOrderView = null;
  }
}
