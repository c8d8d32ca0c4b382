/*
 * Wires MyIncomeActivity's view fields and click handling. The constructor looks up each id under
 * a root view and assigns it to the activity's fields. It attaches a debouncing listener that
 * forwards clicks to onClick for the five clickable ids. It keeps its own references to those five
 * views so unbind can detach their listeners and null every field, after which the activity holds
 * no views.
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

public class MyIncomeActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, and it also serves as the check against unbinding twice.
   */
  private MyIncomeActivity target;

  private View viewImgBack;

  private View viewTvMore;

  private View viewTvMore1;

  private View viewTvRight;

  private View viewBtnWithdraw;

  @UiThread
  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    // The root defaults to the decor view, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing from the layout. The
    // quoted text names the field or method in that exception's message.
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mTitleBottomLine = Utils.findRequiredView(source, R.id.view_title_bottom_line, "field 'mTitleBottomLine'");
    // tv_right is both a field and a click target. It is looked up once as a plain View, cast to
    // TextView for the field, and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRightTitleTextView' and method 'onClick'");
    target.mRightTitleTextView = Utils.castView(view, R.id.tv_right, "field 'mRightTitleTextView'", TextView.class);
    viewTvRight = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself.
    // This keeps a quick double tap from calling onClick twice and opening two dialogs or two
    // withdraw pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTdPayNum = Utils.findRequiredViewAsType(source, R.id.tv_td_pay_num, "field 'mTvTdPayNum'", TextView.class);
    target.mTvTdEstimateIncome = Utils.findRequiredViewAsType(source, R.id.tv_td_estimate_income, "field 'mTvTdEstimateIncome'", TextView.class);
    target.mTvYdPayNum = Utils.findRequiredViewAsType(source, R.id.tv_yd_pay_num, "field 'mTvYdPayNum'", TextView.class);
    target.mTvYdEstimateIncome = Utils.findRequiredViewAsType(source, R.id.tv_yd_estimate_income, "field 'mTvYdEstimateIncome'", TextView.class);
    target.mTvYmEstimateIncome = Utils.findRequiredViewAsType(source, R.id.tv_ym_estimate_income, "field 'mTvYmEstimateIncome'", TextView.class);
    target.mTvTmEstimateIncome = Utils.findRequiredViewAsType(source, R.id.tv_tm_estimate_income, "field 'mTvTmEstimateIncome'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    // The other four click targets follow one pattern. Look up the view, keep the reference for
    // unbind, and forward the clicked view to onClick so it can branch on the id.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onClick'");
    viewBtnWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more1, "method 'onClick'");
    viewTvMore1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    viewTvMore = view;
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
    MyIncomeActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mTitleTextView = null;
    target.mTitleBottomLine = null;
    target.mRightTitleTextView = null;
    target.mTvTdPayNum = null;
    target.mTvTdEstimateIncome = null;
    target.mTvYdPayNum = null;
    target.mTvYdEstimateIncome = null;
    target.mTvYmEstimateIncome = null;
    target.mTvTmEstimateIncome = null;
    target.mTvBalance = null;

    // Listeners are removed before the references are dropped, so none of the five views still
    // holds a callback into the activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnWithdraw.setOnClickListener(null);
    viewBtnWithdraw = null;
    viewTvMore1.setOnClickListener(null);
    viewTvMore1 = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
  }
}
