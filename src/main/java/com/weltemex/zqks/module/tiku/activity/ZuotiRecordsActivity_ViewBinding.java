/*
 * Binds the answering-records screen's views into the activity's fields and sends clicks on the
 * back and right buttons to its onClick method. The constructor looks every id up under the given
 * root and fails if a view is missing or of the wrong type; unbind nulls those fields and removes
 * both listeners, and may be called only once.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltemex.app.R;
import com.weltemex.zqks.business.view.MultipleStatusView;

/**
 * 做题记录
 */
public class ZuotiRecordsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call, which
   * throws.
   */
  private ZuotiRecordsActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; neither is an activity
   * field.
   */
  private View viewBtnRight;

  private View viewImgBack;

  @UiThread
  public ZuotiRecordsActivity_ViewBinding(ZuotiRecordsActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZuotiRecordsActivity_ViewBinding(final ZuotiRecordsActivity target, View source) {
    this.target = target;

    View view;
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mBottomLine = Utils.findRequiredView(source, R.id.view_title_bottom_line, "field 'mBottomLine'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", MultipleStatusView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smartrefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // tv_right is the bound label, while clicks are taken from the separate btn_right view.
    target.mRightTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mRightTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    // The debouncing listener ignores rapid repeated taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    ZuotiRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mBottomLine = null;
    target.mTitleTextView = null;
    target.mMultiStatusView = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mRightTitleTextView = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
  }
}
