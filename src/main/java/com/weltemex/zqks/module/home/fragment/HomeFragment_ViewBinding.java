/*
 * Binds a HomeFragment's view fields and click handlers to views found under a source view, and
 * releases them again in unbind. The constructor looks each required view up by ID, casting it
 * where the fragment has a typed field, and sends clicks on seven views to the fragment's single
 * onViewClicked through debouncing listeners. Those seven views are kept in fields only so unbind
 * can detach their listeners. unbind is meant to run once after construction, and a second call
 * throws.
 */
package com.weltemex.zqks.module.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltemex.app.R;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.business.view.RoundImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Null here is the marker that the bindings were already
   * cleared.
   */
  private HomeFragment target;

  /**
   * This field and the other view fields below are kept only so unbind can remove the click
   * listener from the same view instance.
   */
  private View viewBannerImage;

  private View viewBtnXinshou;

  private View viewBtnBaoming;

  private View viewBtnGotoZuoti;

  private View viewBtnScoreCheck;

  private View viewBtnGotoZuoti1;

  private View viewTvMore;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is not found under source or the view has another
    // type. The quoted text names the field in that error.
    target.layoutBanner = Utils.findRequiredViewAsType(source, R.id.view_home_banner, "field 'layoutBanner'", LinearLayout.class);
    target.tvDayLess = Utils.findRequiredViewAsType(source, R.id.tv_day_less, "field 'tvDayLess'", TextView.class);
    target.layoutDayLess = Utils.findRequiredView(source, R.id.layout_exam_date_less, "field 'layoutDayLess'");
    target.tvStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_study_num, "field 'tvStudyNum'", TextView.class);
    // The banner image is both a fragment field and a click source. It is looked up once without a
    // type, cast for the field, and the raw reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.banner_image, "field 'bannerImage' and method 'onViewClicked'");
    target.bannerImage = Utils.castView(view, R.id.banner_image, "field 'bannerImage'", RoundImageView.class);
    viewBannerImage = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's dispatch is
    // reset. Every listener here calls the same onViewClicked, which must tell the sources apart
    // by v's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smartrefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", MultipleStatusView.class);
    // This view is needed only as a click source, so no fragment field is assigned from it.
    view = Utils.findRequiredView(source, R.id.btn_xinshou, "method 'onViewClicked'");
    viewBtnXinshou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_baoming, "method 'onViewClicked'");
    viewBtnBaoming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goto_zuoti, "method 'onViewClicked'");
    viewBtnGotoZuoti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_score_check, "method 'onViewClicked'");
    viewBtnScoreCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goto_zuoti_1, "method 'onViewClicked'");
    viewBtnGotoZuoti1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    viewTvMore = view;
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
    HomeFragment target = this.target;
    // Rejects a second unbind, because the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.layoutBanner = null;
    target.tvDayLess = null;
    target.layoutDayLess = null;
    target.tvStudyNum = null;
    target.bannerImage = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mMultiStatusView = null;

    // Removing each listener stops the views from keeping the anonymous listeners, and through
    // them the fragment, reachable after unbind.
    viewBannerImage.setOnClickListener(null);
    viewBannerImage = null;
    viewBtnXinshou.setOnClickListener(null);
    viewBtnXinshou = null;
    viewBtnBaoming.setOnClickListener(null);
    viewBtnBaoming = null;
    viewBtnGotoZuoti.setOnClickListener(null);
    viewBtnGotoZuoti = null;
    viewBtnScoreCheck.setOnClickListener(null);
    viewBtnScoreCheck = null;
    viewBtnGotoZuoti1.setOnClickListener(null);
    viewBtnGotoZuoti1 = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
  }
}
