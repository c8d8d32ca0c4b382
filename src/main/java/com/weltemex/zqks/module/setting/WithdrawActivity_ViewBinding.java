/*
 * Binds WithdrawActivity's view fields and click handlers to views in a layout tree and undoes
 * that in unbind. The constructor finds each view by id, assigns the fields, and routes clicks on
 * five views to onViewClicked through debouncing listeners. It keeps each clicked view so unbind
 * can detach the listener, and unbind may be called only once.
 */
package com.weltemex.zqks.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltemex.app.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * Clicked views are held here only so unbind can remove their listeners.
   */
  private View viewImgBack;

  private View viewTvRight;

  private View viewWithdraw;

  private View viewWithdrawAll;

  private View viewModifyAlipayAccount;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // With no explicit source, views are searched under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is absent,
    // so a layout missing any of these ids fails here.
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    // tv_right is both a field and a click target, so it is looked up once, then cast for the
    // field and wired for clicks.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRightTitleTextView' and method 'onViewClicked'");
    target.mRightTitleTextView = Utils.castView(view, R.id.tv_right, "field 'mRightTitleTextView'", TextView.class);
    viewTvRight = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks on any debounced view until a reset
    // posted by the first click has run, so a rapid double tap on withdraw is forwarded once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCanWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_can_withdraw_money, "field 'mTvCanWithdrawMoney'", TextView.class);
    target.mTvTaobaoBindNum = Utils.findRequiredViewAsType(source, R.id.tv_taobao_bind_num, "field 'mTvTaobaoBindNum'", TextView.class);
    target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'mTvRealName'", TextView.class);
    target.etWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.et_withdraw_money, "field 'etWithdrawMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw_all, "field 'btnWithdrawAll' and method 'onViewClicked'");
    target.btnWithdrawAll = Utils.castView(view, R.id.btn_withdraw_all, "field 'btnWithdrawAll'", TextView.class);
    viewWithdrawAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // img_back, btn_modify_alipay_account and btn_withdraw get no field, only the shared click
    // handler.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify_alipay_account, "method 'onViewClicked'");
    viewModifyAlipayAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onViewClicked'");
    viewWithdraw = view;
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
    WithdrawActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once the fields are nulled, the activity no longer holds the views, and any later use of
    // them in the activity throws NullPointerException.
    target.mStatusBar = null;
    target.mTitleTextView = null;
    target.mRightTitleTextView = null;
    target.mTvCanWithdrawMoney = null;
    target.mTvTaobaoBindNum = null;
    target.mTvRealName = null;
    target.etWithdrawMoney = null;
    target.btnWithdrawAll = null;

    // The listeners capture target, so removing them releases the activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewWithdrawAll.setOnClickListener(null);
    viewWithdrawAll = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewModifyAlipayAccount.setOnClickListener(null);
    viewModifyAlipayAccount = null;
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
  }
}
