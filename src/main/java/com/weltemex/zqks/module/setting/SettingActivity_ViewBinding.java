/*
 * Binds SettingActivity's views from a view tree into the activity's fields, and makes ten
 * clickable views report clicks to target.onViewClicked. The constructor looks up each id once,
 * then stores the view in a target field, a local field, or both. The local fields exist so that
 * unbind can detach the listeners later. unbind reverses everything: it clears the activity's
 * fields, removes each listener and drops the stored views. The binding works once, from
 * construction until a single unbind call.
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
import com.weltemex.zqks.business.view.RoundImageView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect that the binding was
   * already cleared.
   */
  private SettingActivity target;

  /**
   * Each of these ten fields keeps a view that got a click listener, so unbind can remove it;
   * backView and the six fields after it are stored only here, since the activity has no field for
   * them.
   */
  private View accountCancelView;

  private View userInfoView;

  private View logoutView;

  private View backView;

  private View checkUpdateView;

  private View userAgreementView;

  private View modifyMobileView;

  private View cleanCacheView;

  private View msgSettingView;

  private View aboutUsView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the activity's window decor view as the search root, so the content view must already
    // be set; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source and uses the quoted description in
    // its message; findRequiredViewAsType also casts the view to the given class.
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mAvatarImageView'", RoundImageView.class);
    target.tvModifyMobileLabel = Utils.findRequiredViewAsType(source, R.id.tv_modify_mobile_label, "field 'tvModifyMobileLabel'", TextView.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    // This view is both exposed to the activity and wired for clicks, so it is kept in two places,
    // and the description names the field and the method.
    view = Utils.findRequiredView(source, R.id.layout_account_cancel, "field 'layoutAccountCancel' and method 'onViewClicked'");
    target.layoutAccountCancel = view;
    accountCancelView = view;
    // Every listener forwards to the same onViewClicked, so that method must tell sources apart by
    // the clicked view's id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_avatar, "field 'layoutUserInfo' and method 'onViewClicked'");
    target.layoutUserInfo = view;
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'layouLogout' and method 'onViewClicked'");
    target.layouLogout = view;
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvApkVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvApkVersion'", TextView.class);
    // Back only needs a click handler, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_check_update, "method 'onViewClicked'");
    checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_user_agreement, "method 'onViewClicked'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_modify_mobile, "method 'onViewClicked'");
    modifyMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clean_cache, "method 'onViewClicked'");
    cleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_msg_setting, "method 'onViewClicked'");
    msgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_us, "method 'onViewClicked'");
    aboutUsView = view;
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
    SettingActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from referencing views from the view tree after
    // unbind.
    target.mStatusBar = null;
    target.mTitleTextView = null;
    target.mAvatarImageView = null;
    target.tvModifyMobileLabel = null;
    target.tvCacheSize = null;
    target.line1 = null;
    target.layoutAccountCancel = null;
    target.layoutUserInfo = null;
    target.layouLogout = null;
    target.mTvApkVersion = null;

    // Each anonymous listener captures target, so removing it from the view releases that
    // reference as well as the click behaviour.
    accountCancelView.setOnClickListener(null);
    accountCancelView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    backView.setOnClickListener(null);
    backView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    modifyMobileView.setOnClickListener(null);
    modifyMobileView = null;
    cleanCacheView.setOnClickListener(null);
    cleanCacheView = null;
    msgSettingView.setOnClickListener(null);
    msgSettingView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
  }
}
