/*
 * ButterKnife-style binder for the wrong-answer practice activity that looks up its views in a
 * source view, stores them in the activity's fields and routes five click targets to the
 * activity's single onViewClicked handler. The constructor runs once on the UI thread to fill the
 * fields and attach listeners. unbind reverses this: it nulls every field and detaches every
 * listener. A second unbind call fails.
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

public class TikuCuotiPracticeModeActivity_ViewBinding implements Unbinder {
  private TikuCuotiPracticeModeActivity target;

  /**
   * Clickable views are kept here so that unbind can remove their listeners, including those with
   * no matching field on the activity.
   */
  private View preView;

  private View nextView;

  private View jiaojuanView;

  private View backView;

  private View indexView;

  @UiThread
  public TikuCuotiPracticeModeActivity_ViewBinding(TikuCuotiPracticeModeActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TikuCuotiPracticeModeActivity_ViewBinding(final TikuCuotiPracticeModeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent in source; the quoted description names the
    // field in that error message.
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.adapterViewFlipper = Utils.findRequiredViewAsType(source, R.id.adapter_view_flipper, "field 'adapterViewFlipper'", AdapterViewFlipper.class);
    target.mTvRightCount = Utils.findRequiredViewAsType(source, R.id.tv_right_num, "field 'mTvRightCount'", TextView.class);
    target.mTvWrongCount = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'mTvWrongCount'", TextView.class);
    // One lookup feeds both the tvPre field and the click listener, so the view is found once and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_pre, "field 'tvPre' and method 'onViewClicked'");
    target.tvPre = Utils.castView(view, R.id.tv_pre, "field 'tvPre'", TextView.class);
    preView = view;
    // Every click listener here forwards to the same onViewClicked method, which must tell the
    // buttons apart by view id. The debouncing base class drops a click that arrives before the
    // previous one has been released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jiaojuan, "field 'btnJiaojuan' and method 'onViewClicked'");
    target.btnJiaojuan = Utils.castView(view, R.id.btn_jiaojuan, "field 'btnJiaojuan'", TextView.class);
    jiaojuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", MultipleStatusView.class);
    // The back and index views get only a listener and no field on the activity, so the private
    // fields here are their only stored reference.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_index, "method 'onViewClicked'");
    indexView = view;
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
    TikuCuotiPracticeModeActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing the
    // fields again.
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
    target.btnJiaojuan = null;
    target.mMultiStatusView = null;

    // Listeners are removed because each anonymous listener holds the activity, and a view that
    // outlives the activity would otherwise keep it reachable.
    preView.setOnClickListener(null);
    preView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    jiaojuanView.setOnClickListener(null);
    jiaojuanView = null;
    backView.setOnClickListener(null);
    backView = null;
    indexView.setOnClickListener(null);
    indexView = null;
  }
}
