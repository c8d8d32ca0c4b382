/*
 * Binds MyCollectionActivityNew's status bar view and title text to views found under a root view,
 * and sends clicks on the back image to the activity's onClick. unbind undoes both, so the
 * activity stops holding those views and listener.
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

public class MyCollectionActivityNew_ViewBinding implements Unbinder {
  private MyCollectionActivityNew target;

  private View viewImgBack;

  @UiThread
  public MyCollectionActivityNew_ViewBinding(MyCollectionActivityNew target) {
    // The window's decor view is the root, so each id lookup below searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivityNew_ViewBinding(final MyCollectionActivityNew target, View source) {
    this.target = target;

    View view;
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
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
    MyCollectionActivityNew target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mTitleTextView = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
