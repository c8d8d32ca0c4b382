/*
 * Binds the web activity's views to its fields and routes three buttons to its click handler. The
 * constructor looks up each view by id under a root view, which defaults to the window's decor
 * view, and stores it in a field of the target. The back, collect and like buttons share one
 * debounced listener that calls target.onClick; that method tells them apart by view id. unbind
 * reverses all of this and can run only once per binding.
 */
package com.weltemex.zqks.business.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltemex.zqks.business.R;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.business.view.ObservableWebView;

public class CommonHtmlViewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private CommonHtmlViewActivity target;

  /**
   * Each button view is kept only so unbind can detach its click listener later.
   */
  private View btnBackView;

  private View btnCollectView;

  private View btnLikeView;

  /**
   * Uses the decor view as the search root, so every id below must be somewhere in the activity's
   * window.
   */
  @UiThread
  public CommonHtmlViewActivity_ViewBinding(CommonHtmlViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonHtmlViewActivity_ViewBinding(final CommonHtmlViewActivity target, View source) {
    this.target = target;

    View view;
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mTitleBar'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.view_webview, "field 'mWebview'", ObservableWebView.class);
    target.mMenuContainer = Utils.findRequiredViewAsType(source, R.id.action_bar_menu_container, "field 'mMenuContainer'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mViewLoading = Utils.findRequiredView(source, R.id.layout_common_loading, "field 'mViewLoading'");
    target.mNavBottom = Utils.findRequiredView(source, R.id.nav_bottom, "field 'mNavBottom'");
    target.mIvCollect = Utils.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect'");
    target.mIvLike = Utils.findRequiredView(source, R.id.iv_like, "field 'mIvLike'");
    // One local variable is reused for the three buttons; each view is saved in its own field
    // before the variable is reassigned.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks that arrive before the pending
    // one has been handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collect, "method 'onClick'");
    btnCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_like, "method 'onClick'");
    btnLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Call only once, on the UI thread; a second call throws IllegalStateException because target is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommonHtmlViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail immediately, even if a step below throws.
    this.target = null;

    target.mStatusBar = null;
    target.mTitleBar = null;
    target.mTitleTv = null;
    target.mSmartRefreshLayout = null;
    target.mMultipleStatusView = null;
    target.mWebview = null;
    target.mMenuContainer = null;
    target.mProgressBar = null;
    target.mViewLoading = null;
    target.mNavBottom = null;
    target.mIvCollect = null;
    target.mIvLike = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, so the view
    // tree no longer holds it.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCollectView.setOnClickListener(null);
    btnCollectView = null;
    btnLikeView.setOnClickListener(null);
    btnLikeView = null;
  }
}
