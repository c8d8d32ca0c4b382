/*
 * Connects LookErrorTiActivity's fields to views found under a root view and sends clicks on the
 * previous, next, back and index controls to the activity's single onViewClicked handler. The
 * one-argument constructor searches the window's decor view, so it must run after the activity's
 * content view is set. unbind undoes both steps by clearing the fields and detaching the
 * listeners, and it may run only once.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltemex.app.R;
import com.weltemex.zqks.business.view.MultipleStatusView;

public class LookErrorTiActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared and makes a second unbind throw.
   */
  private LookErrorTiActivity target;

  private View viewTvPre;

  private View viewTvNext;

  /**
   * The back and index views have no field on the activity, so these references are the only way
   * unbind can reach them to remove their listeners.
   */
  private View viewImgBack;

  private View viewLayoutIndex;

  @UiThread
  public LookErrorTiActivity_ViewBinding(LookErrorTiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookErrorTiActivity_ViewBinding(final LookErrorTiActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the field when the id is not
    // under source, so a layout that lacks one of these views fails here.
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.adapterViewFlipper = Utils.findRequiredViewAsType(source, R.id.adapter_view_flipper, "field 'adapterViewFlipper'", AdapterViewFlipper.class);
    target.mTvRightCount = Utils.findRequiredViewAsType(source, R.id.tv_right_num, "field 'mTvRightCount'", TextView.class);
    target.mTvWrongCount = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'mTvWrongCount'", TextView.class);
    // One lookup serves both the tvPre field and its click binding; castView checks the type, and
    // the description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.tv_pre, "field 'tvPre' and method 'onViewClicked'");
    target.tvPre = Utils.castView(view, R.id.tv_pre, "field 'tvPre'", TextView.class);
    viewTvPre = view;
    // All four listeners pass the raw View through, so onViewClicked has to tell the controls
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_index, "method 'onViewClicked'");
    viewLayoutIndex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookErrorTiActivity target = this.target;
    // The local copy lets the activity's fields be cleared after this.target is reset to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mTitleTextView = null;
    target.adapterViewFlipper = null;
    target.mTvRightCount = null;
    target.mTvWrongCount = null;
    target.tvPre = null;
    target.tvNext = null;
    target.tvIndex = null;
    target.mMultiStatusView = null;

    // Removing each listener drops the anonymous class that captured the activity, so the view no
    // longer refers to it.
    viewTvPre.setOnClickListener(null);
    viewTvPre = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLayoutIndex.setOnClickListener(null);
    viewLayoutIndex = null;
  }
}
