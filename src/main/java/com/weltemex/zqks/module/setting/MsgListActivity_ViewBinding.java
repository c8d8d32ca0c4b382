/*
 * Binds MsgListActivity's status bar, title, divider, status view, refresh layout and recycler
 * view by ID from a root view, and sends back-button clicks to the activity's onClick. Only the
 * back view is kept here, because it has no activity field but its listener must be removed in
 * unbind(). unbind() nulls every bound field and may run only once.
 */
package com.weltemex.zqks.module.setting;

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

public class MsgListActivity_ViewBinding implements Unbinder {
  private MsgListActivity target;

  private View backView;

  @UiThread
  public MsgListActivity_ViewBinding(MsgListActivity target) {
    // The decor view is the search root, so these IDs must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgListActivity_ViewBinding(final MsgListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the quoted field if the ID is missing or,
    // for typed lookups, the view has another class.
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mBottomLine = Utils.findRequiredView(source, R.id.view_title_bottom_line, "field 'mBottomLine'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", MultipleStatusView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smartrefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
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
    MsgListActivity target = this.target;
    // Calling unbind() twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mBottomLine = null;
    target.mTitleTextView = null;
    target.mMultiStatusView = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
