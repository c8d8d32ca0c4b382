/*
 * Binds a message-center activity's views by ID from a root view into the activity's fields, and
 * routes clicks on the right title, the back button and three tabs to the activity's
 * onViewClicked(View), which must tell them apart by the view passed in. Each clickable view is
 * also kept in a private field so unbind() can detach its listener. unbind() then nulls the
 * activity's view fields and may run only once per binding.
 */
package com.weltemex.zqks.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltemex.app.R;

public class MsgCenterActivity_ViewBinding implements Unbinder {
  private MsgCenterActivity target;

  /**
   * Clickable views are held here because back and the three tabs have no activity field, yet
   * their listeners still have to be removed in unbind().
   */
  private View rightTitleView;

  private View backView;

  private View activityTabView;

  private View serviceTabView;

  private View systemTabView;

  @UiThread
  public MsgCenterActivity_ViewBinding(MsgCenterActivity target) {
    // Uses the window's decor view as the search root, so every ID below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgCenterActivity_ViewBinding(final MsgCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the quoted field when the ID is
    // absent, so a layout lacking any of these views fails here instead of later with a null.
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRightTitleTextView' and method 'onViewClicked'");
    // tv_right is looked up once as a plain View for the listener and then cast, since it both
    // fills a field and takes clicks; castView throws if it is not a TextView.
    target.mRightTitleTextView = Utils.castView(view, R.id.tv_right, "field 'mRightTitleTextView'", TextView.class);
    rightTitleView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvActivityMsg = Utils.findRequiredViewAsType(source, R.id.tv_activity_msg, "field 'tvActivityMsg'", TextView.class);
    target.tvServiceMsg = Utils.findRequiredViewAsType(source, R.id.tv_service_msg, "field 'tvServiceMsg'", TextView.class);
    target.tvSystemMsg = Utils.findRequiredViewAsType(source, R.id.tv_system_msg, "field 'tvSystemMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_activity_msg, "method 'onViewClicked'");
    activityTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_service_msg, "method 'onViewClicked'");
    serviceTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_system_msg, "method 'onViewClicked'");
    systemTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgCenterActivity target = this.target;
    // A second unbind() fails here, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mTitleTextView = null;
    target.mRightTitleTextView = null;
    target.tvActivityMsg = null;
    target.tvServiceMsg = null;
    target.tvSystemMsg = null;

    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    backView.setOnClickListener(null);
    backView = null;
    activityTabView.setOnClickListener(null);
    activityTabView = null;
    serviceTabView.setOnClickListener(null);
    serviceTabView = null;
    systemTabView.setOnClickListener(null);
    systemTabView = null;
  }
}
