/*
 * Connects the views of TikuCollectionLookActivity's layout to its fields and click handler using
 * ButterKnife's helpers. The constructor looks up each required view by id under a root view and
 * stores ten of them in the activity's fields. It also attaches click listeners to five views, all
 * of which forward to the activity's onViewClicked. Those five clickable views are kept here so
 * that unbind can detach their listeners. A second unbind call throws, and after the first the
 * activity's bound fields and this object's view references are null.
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

public class TikuCollectionLookActivity_ViewBinding implements Unbinder {
  private TikuCollectionLookActivity target;

  /**
   * Each of these five holds a view that received a click listener, so unbind can remove that
   * listener later; the constructor sets them and unbind clears them.
   */
  private View viewImgBack;

  private View viewLayoutIndex;

  private View viewTvPre;

  private View viewTvNext;

  private View viewBtnCollect;

  @UiThread
  public TikuCollectionLookActivity_ViewBinding(TikuCollectionLookActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // window, not only in its content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TikuCollectionLookActivity_ViewBinding(final TikuCollectionLookActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the quoted description names
    // the field in that error.
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.adapterViewFlipper = Utils.findRequiredViewAsType(source, R.id.adapter_view_flipper, "field 'adapterViewFlipper'", AdapterViewFlipper.class);
    target.mTvRightCount = Utils.findRequiredViewAsType(source, R.id.tv_right_num, "field 'mTvRightCount'", TextView.class);
    target.mTvWrongCount = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'mTvWrongCount'", TextView.class);
    // One lookup serves both the tvPre field and its listener, so the cast and the listener apply
    // to the same view instance.
    view = Utils.findRequiredView(source, R.id.tv_pre, "field 'tvPre' and method 'onViewClicked'");
    target.tvPre = Utils.castView(view, R.id.tv_pre, "field 'tvPre'", TextView.class);
    viewTvPre = view;
    // Every listener below calls the same onViewClicked, so the activity must tell tv_pre,
    // tv_next, img_back, layout_index and btn_collect apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", MultipleStatusView.class);
    target.mIvCollect = Utils.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect'");
    // img_back, layout_index and btn_collect get no activity field, so viewImgBack,
    // viewLayoutIndex and viewBtnCollect are the only references unbind can use to detach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_index, "method 'onViewClicked'");
    viewLayoutIndex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collect, "method 'onViewClicked'");
    viewBtnCollect = view;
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
    TikuCollectionLookActivity target = this.target;
    // target doubles as the bound flag: it is nulled right after this check, so calling unbind a
    // second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to views after unbinding.
    target.mStatusBar = null;
    target.mTitleTextView = null;
    target.adapterViewFlipper = null;
    target.mTvRightCount = null;
    target.mTvWrongCount = null;
    target.tvPre = null;
    target.tvNext = null;
    target.tvIndex = null;
    target.mMultiStatusView = null;
    target.mIvCollect = null;

    // The anonymous listeners capture target, so clearing them drops the views' path back to the
    // activity.
    viewTvPre.setOnClickListener(null);
    viewTvPre = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLayoutIndex.setOnClickListener(null);
    viewLayoutIndex = null;
    viewBtnCollect.setOnClickListener(null);
    viewBtnCollect = null;
  }
}
