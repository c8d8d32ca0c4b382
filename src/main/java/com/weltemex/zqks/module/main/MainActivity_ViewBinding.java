/*
 * Binds MainActivity's view fields by resource id and wires the retry view's click to the
 * activity. unbind reverses this by nulling the fields and detaching the listener, and it may run
 * only once per binding.
 */
package com.weltemex.zqks.module.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltemex.app.R;
import com.weltemex.zqks.module.main.view.MainLauncherView;
import com.weltemex.zqks.module.main.view.MainTabView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View retryView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, rather than
    // leaving a null field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_fragment_container, "field 'mViewPager'", ViewPager.class);
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.main_tablayout, "field 'mTabView'", MainTabView.class);
    target.mLauncherView = Utils.findRequiredViewAsType(source, R.id.main_launch, "field 'mLauncherView'", MainLauncherView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.layout_no_network, "field 'mErrorLayout'", FrameLayout.class);
    target.mRlContainerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'mRlContainerMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.no_network_retry_view, "method 'onClick'");
    // Kept so unbind can remove the listener later.
    retryView = view;
    view.setOnClickListener(new MainActivity_ViewBinding$1(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabView = null;
    target.mLauncherView = null;
    target.mErrorLayout = null;
    target.mRlContainerMain = null;

    retryView.setOnClickListener(null);
    retryView = null;
  }
}
