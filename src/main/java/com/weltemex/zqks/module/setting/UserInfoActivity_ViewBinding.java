/*
 * Connects UserInfoActivity's layout views to its fields and its click handler, and undoes that
 * wiring on unbind. The constructor looks up each required view by id, casts it where a typed
 * field needs it, and attaches a debouncing listener that forwards to the activity's single
 * onClick(View). The four clicked views are also kept in this object's own fields, because unbind
 * needs them to remove the listeners after the activity's fields are cleared.
 */
package com.weltemex.zqks.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltemex.app.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats a null here as the sign that
   * unbinding already happened.
   */
  private UserInfoActivity target;

  /**
   * Holds the avatar view only so unbind can detach its listener; the same view also fills the
   * activity's mAvatarImageView field.
   */
  private View avatarView;

  private View loginOutView;

  private View arrowView;

  private View backView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be in its
    // window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    // The description string is used only in the exception message thrown when the id is missing
    // or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'mAvatarImageView' and method 'onClick'");
    target.mAvatarImageView = Utils.castView(view, R.id.img_avatar, "field 'mAvatarImageView'", ImageView.class);
    avatarView = view;
    // All four listeners call the same target.onClick, so the activity can tell them apart only by
    // the view it receives; debouncing drops a tap that follows too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mNickNameEditText = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mNickNameEditText'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The back, logout and arrow views fill no field; they are kept only so unbind can detach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_login_out, "method 'onClick'");
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow1, "method 'onClick'");
    arrowView = view;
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
    UserInfoActivity target = this.target;
    // A second unbind fails here instead of reaching the view fields below, which are null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mAvatarImageView = null;
    target.mTitleTextView = null;
    target.mNickNameEditText = null;
    target.tvPhone = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
    backView.setOnClickListener(null);
    backView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    arrowView.setOnClickListener(null);
    arrowView = null;
  }
}
