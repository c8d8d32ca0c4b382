/*
 * Binds the practice-mode screen's views into the target activity's fields and routes clicks on
 * six views to its single onViewClicked method, which tells them apart by the view passed in. The
 * constructor looks up every view by id under the given root, failing if one is missing or of the
 * wrong type, and keeps the clickable views in private fields. unbind reverses this: it nulls the
 * activity's view fields and detaches each click listener so the views no longer call the
 * activity. unbind runs once; a second call throws.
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

import cn.iwgang.countdownview.CountdownView;

import com.weltemex.app.R;
import com.weltemex.zqks.business.view.MultipleStatusView;

public class TikuNormalPracticeModeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which treats null as proof that it already ran.
   */
  private TikuNormalPracticeModeActivity target;

  /**
   * Clickable views are kept here, including ones with no activity field (back, hand-in, index and
   * collect), so unbind can remove their listeners.
   */
  private View viewBtnJiaojuan;

  private View viewBtnCollect;

  private View viewImgBack;

  private View viewTvNext;

  private View viewLayoutIndex;

  private View viewTvPre;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must be set
   * before this runs.
   */
  @UiThread
  public TikuNormalPracticeModeActivity_ViewBinding(TikuNormalPracticeModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TikuNormalPracticeModeActivity_ViewBinding(final TikuNormalPracticeModeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.adapterViewFlipper = Utils.findRequiredViewAsType(source, R.id.adapter_view_flipper, "field 'adapterViewFlipper'", AdapterViewFlipper.class);
    target.mTvRightCount = Utils.findRequiredViewAsType(source, R.id.tv_right_num, "field 'mTvRightCount'", TextView.class);
    target.mTvWrongCount = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'mTvWrongCount'", TextView.class);
    // This view is both stored in tvPre and given a click listener, and the description names both
    // uses so a lookup failure reports each.
    view = Utils.findRequiredView(source, R.id.tv_pre, "field 'tvPre' and method 'onViewClicked'");
    target.tvPre = Utils.castView(view, R.id.tv_pre, "field 'tvPre'", TextView.class);
    viewTvPre = view;
    // The debouncing listener drops rapid repeated taps before forwarding the click to the
    // activity.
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
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.cdv, "field 'countdownView'", CountdownView.class);
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", MultipleStatusView.class);
    // mIvCollect is bound as a plain View, while the separate btn_collect view below receives the
    // collect click.
    target.mIvCollect = Utils.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect'");
    // These four ids are wired only for clicks, so no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jiaojuan, "method 'onViewClicked'");
    viewBtnJiaojuan = view;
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
    view = Utils.findRequiredView(source, R.id.btn_collect, "method 'onViewClicked'");
    viewBtnCollect = view;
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
    TikuNormalPracticeModeActivity target = this.target;
    // Clearing target before anything else makes a repeated call fail here instead of touching
    // already-null fields.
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
    target.countdownView = null;
    target.mMultiStatusView = null;
    target.mIvCollect = null;

    // Each listener is removed before its reference is dropped, so the view stops calling into the
    // old activity.
    viewTvPre.setOnClickListener(null);
    viewTvPre = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnJiaojuan.setOnClickListener(null);
    viewBtnJiaojuan = null;
    viewLayoutIndex.setOnClickListener(null);
    viewLayoutIndex = null;
    viewBtnCollect.setOnClickListener(null);
    viewBtnCollect = null;
  }
}
