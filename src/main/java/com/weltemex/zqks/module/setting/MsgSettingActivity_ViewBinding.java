/*
 * Binds MsgSettingActivity's status bar, title, switch label and two switch images by ID from a
 * root view, and routes back-button clicks to the activity's onClick. The back view is remembered
 * so unbind() can detach its listener; unbind() also nulls the five bound fields and throws if run
 * twice. The switches' own click listeners are set by the activity, not here.
 */
package com.weltemex.zqks.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltemex.app.R;

public class MsgSettingActivity_ViewBinding implements Unbinder {
  private MsgSettingActivity target;

  private View backView;

  @UiThread
  public MsgSettingActivity_ViewBinding(MsgSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgSettingActivity_ViewBinding(final MsgSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    // findRequiredViewAsType throws an IllegalStateException naming the field if the ID is missing
    // or the view is not the given class, so layout mismatches surface at bind time.
    target.tvNoticeSwitchLabel = Utils.findRequiredViewAsType(source, R.id.tv_notice_switch_label, "field 'tvNoticeSwitchLabel'", TextView.class);
    target.btnIncomeSwitch = Utils.findRequiredViewAsType(source, R.id.btn_income_switch, "field 'btnIncomeSwitch'", ImageView.class);
    target.btnFansSwitch = Utils.findRequiredViewAsType(source, R.id.btn_fans_switch, "field 'btnFansSwitch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click was
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mTitleTextView = null;
    target.tvNoticeSwitchLabel = null;
    target.btnIncomeSwitch = null;
    target.btnFansSwitch = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
