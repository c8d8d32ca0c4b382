/*
 * Binds the practice activity's views from its layout and routes clicks on six views to its
 * onViewClicked through the numbered listener classes. The constructor looks up each required
 * view, assigns most of them to the activity's fields, and keeps the six clickable views here.
 * unbind can succeed only once: it nulls the activity's view fields and detaches every listener.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.weltemex.app.R;
import com.weltemex.zqks.business.view.MultipleStatusView;

public class TikuContinuePracticeModeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null when unbind runs, and that null is how a second unbind is detected.
   */
  private TikuContinuePracticeModeActivity target;

  /**
   * Each of these six fields holds a clickable view only so that unbind can remove its listener.
   */
  private View viewBtnJiaojuan;

  private View viewTvPre;

  private View viewImgBack;

  private View viewTvNext;

  private View viewBtnCollect;

  private View viewLayoutIndex;

  /**
   * Searches the whole window through its decor view, so the content view must already be set.
   */
  @UiThread
  public TikuContinuePracticeModeActivity_ViewBinding(TikuContinuePracticeModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TikuContinuePracticeModeActivity_ViewBinding(final TikuContinuePracticeModeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or a typed view has the wrong class; the
    // quoted text names the field or method in that error.
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.adapterViewFlipper = Utils.findRequiredViewAsType(source, R.id.adapter_view_flipper, "field 'adapterViewFlipper'", AdapterViewFlipper.class);
    target.mTvRightCount = Utils.findRequiredViewAsType(source, R.id.tv_right_num, "field 'mTvRightCount'", TextView.class);
    target.mTvWrongCount = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'mTvWrongCount'", TextView.class);
    // A view that is both a field and a click target is found once, then cast, kept for unbind and
    // given its listener.
    view = Utils.findRequiredView(source, R.id.tv_pre, "field 'tvPre' and method 'onViewClicked'");
    target.tvPre = Utils.castView(view, R.id.tv_pre, "field 'tvPre'", TextView.class);
    viewTvPre = view;
    view.setOnClickListener(new TikuContinuePracticeModeActivity_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new TikuContinuePracticeModeActivity_ViewBinding$2(this, target));
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.cdv, "field 'countdownView'", CountdownView.class);
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", MultipleStatusView.class);
    target.mIvCollect = Utils.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect'");
    // This view and the next three are bound only for clicks; the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new TikuContinuePracticeModeActivity_ViewBinding$3(this, target));
    view = Utils.findRequiredView(source, R.id.btn_jiaojuan, "method 'onViewClicked'");
    viewBtnJiaojuan = view;
    view.setOnClickListener(new TikuContinuePracticeModeActivity_ViewBinding$4(this, target));
    view = Utils.findRequiredView(source, R.id.layout_index, "method 'onViewClicked'");
    viewLayoutIndex = view;
    view.setOnClickListener(new TikuContinuePracticeModeActivity_ViewBinding$5(this, target));
    view = Utils.findRequiredView(source, R.id.btn_collect, "method 'onViewClicked'");
    viewBtnCollect = view;
    view.setOnClickListener(new TikuContinuePracticeModeActivity_ViewBinding$6(this, target));
  }

  /**
   * Reverses the constructor by clearing the activity's eleven view fields, then removing all six
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    TikuContinuePracticeModeActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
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

    // Removing each listener frees the listener object, which holds a reference to the activity.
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
