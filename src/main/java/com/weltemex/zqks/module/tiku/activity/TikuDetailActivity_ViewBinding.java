/*
 * ButterKnife-style binder for the paper-detail activity. Its constructor looks up thirteen views
 * into the activity's fields and sends the back button and both mode buttons to the activity's
 * onViewClicked. The three clickable views are also stored here so that unbind can detach their
 * listeners after nulling the activity's fields. unbind may run only once.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltemex.app.R;
import com.weltemex.zqks.business.view.RoundImageView;

public class TikuDetailActivity_ViewBinding implements Unbinder {
  private TikuDetailActivity target;

  private View backView;

  private View mode1View;

  private View mode2View;

  @UiThread
  public TikuDetailActivity_ViewBinding(TikuDetailActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TikuDetailActivity_ViewBinding(final TikuDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, and the quoted text names the
    // field in that failure.
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label_1, "field 'tvLabel1'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label_2, "field 'tvLabel2'", TextView.class);
    target.tvPaperName = Utils.findRequiredViewAsType(source, R.id.tv_paper_name, "field 'tvPaperName'", TextView.class);
    target.tvPaperType = Utils.findRequiredViewAsType(source, R.id.tv_paper_type, "field 'tvPaperType'", TextView.class);
    target.tvPaperYear = Utils.findRequiredViewAsType(source, R.id.tv_paper_year, "field 'tvPaperYear'", TextView.class);
    target.tvPaperBiaozhunRule = Utils.findRequiredViewAsType(source, R.id.tv_paper_biaozhun_rule, "field 'tvPaperBiaozhunRule'", TextView.class);
    target.tvPaperHegeRule = Utils.findRequiredViewAsType(source, R.id.tv_paper_hege_rule, "field 'tvPaperHegeRule'", TextView.class);
    target.tvPaperDes = Utils.findRequiredViewAsType(source, R.id.tv_paper_des, "field 'tvPaperDes'", TextView.class);
    target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarImageView'", RoundImageView.class);
    target.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label_3, "field 'tvLabel3'", TextView.class);
    target.tvLabel4 = Utils.findRequiredViewAsType(source, R.id.tv_label_4, "field 'tvLabel4'", TextView.class);
    // The three clickable views have no activity fields. The private fields here are their only
    // stored reference and exist for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    // All three listeners forward to the same onViewClicked, which switches on the clicked view's
    // id. The debouncing base class drops a click that arrives before the previous one has been
    // released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mode_1, "method 'onViewClicked'");
    mode1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mode_2, "method 'onViewClicked'");
    mode2View = view;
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
    TikuDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here, before any fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mTitleTextView = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvPaperName = null;
    target.tvPaperType = null;
    target.tvPaperYear = null;
    target.tvPaperBiaozhunRule = null;
    target.tvPaperHegeRule = null;
    target.tvPaperDes = null;
    target.mAvatarImageView = null;
    target.tvLabel3 = null;
    target.tvLabel4 = null;

    // Detaching the listeners drops the anonymous instances that hold the activity, so the views
    // no longer keep it reachable.
    backView.setOnClickListener(null);
    backView = null;
    mode1View.setOnClickListener(null);
    mode1View = null;
    mode2View.setOnClickListener(null);
    mode2View = null;
  }
}
