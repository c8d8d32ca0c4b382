/*
 * Binds UserInfoActivityNew's views and click handlers through ButterKnife. The constructor looks
 * up each required view in the source view and assigns the activity's fields. It attaches
 * debouncing listeners to five ids, all of which forward to the activity's single onClick. It
 * keeps those five views so that unbind can detach their listeners and clear every reference.
 * unbind may run only once, and a second call throws IllegalStateException.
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
import com.weltemex.zqks.business.view.RoundImageView;

public class UserInfoActivityNew_ViewBinding implements Unbinder {
  private UserInfoActivityNew target;

  private View imgBackView;

  private View layoutAvatarView;

  private View btnSaveView;

  private View settingSexView;

  private View settingBirthdayView;

  @UiThread
  public UserInfoActivityNew_ViewBinding(UserInfoActivityNew target) {
    // Uses the window's decor view as the search root, so any id in the activity's content is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivityNew_ViewBinding(final UserInfoActivityNew target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing, and the typed form also throws if the
    // view has another type, so the layout must contain all of these views.
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mAvatarImageView'", RoundImageView.class);
    target.mNickNameEditText = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mNickNameEditText'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to the activity's
    // onClick, which tells the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_avatar, "method 'onClick'");
    layoutAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_sex, "method 'onClick'");
    settingSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_birthday, "method 'onClick'");
    settingBirthdayView = view;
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
    // target is cleared before the fields, so a second unbind hits the IllegalStateException
    // instead of touching cleared references.
    UserInfoActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mTitleTextView = null;
    target.mAvatarImageView = null;
    target.mNickNameEditText = null;
    target.tvSex = null;
    target.tvBirthday = null;

    // Listeners are removed from the stored views so that those views no longer hold references
    // back to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    layoutAvatarView.setOnClickListener(null);
    layoutAvatarView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    settingSexView.setOnClickListener(null);
    settingSexView = null;
    settingBirthdayView.setOnClickListener(null);
    settingBirthdayView = null;
  }
}
