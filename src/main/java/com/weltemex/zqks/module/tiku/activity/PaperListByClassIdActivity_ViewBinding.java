/*
 * Looks up the class-list activity's views under a root view, stores them in its fields, and hooks
 * the back image to the activity's onClick through the listener above. The one-argument
 * constructor uses the window's decor view as the root, so it must run after the activity's
 * content view is set. unbind clears each field it assigned and detaches the click listener. It
 * works only once: it nulls target, so a second call throws.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltemex.app.R;
import com.weltemex.zqks.business.view.MultipleStatusView;

public class PaperListByClassIdActivity_ViewBinding implements Unbinder {
  private PaperListByClassIdActivity target;

  private View viewImgBack;

  @UiThread
  public PaperListByClassIdActivity_ViewBinding(PaperListByClassIdActivity target) {
    // The decor view contains the content layout, so every id below is searched inside it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperListByClassIdActivity_ViewBinding(final PaperListByClassIdActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is absent from the layout, so a missing view fails at
    // bind time instead of leaving a null field.
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mBottomLine = Utils.findRequiredView(source, R.id.view_title_bottom_line, "field 'mBottomLine'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", MultipleStatusView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smartrefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    // Kept so that unbind can detach the listener later.
    viewImgBack = view;
    view.setOnClickListener(new PaperListByClassIdActivity_ViewBinding$1(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperListByClassIdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind is stopped by the check above.
    this.target = null;

    target.mStatusBar = null;
    target.mBottomLine = null;
    target.mTitleTextView = null;
    target.mMultiStatusView = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
