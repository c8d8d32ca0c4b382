/*
 * Wires TeamWechatActivity's four view fields, and its three clickable views (back, avatar area
 * and save), to the activity's shared onClick. Each lookup fails immediately if the layout lacks
 * the id or the view has another type. unbind may run only once; it clears the fields and detaches
 * all three listeners.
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

public class TeamWechatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and throws if it already is null.
   */
  private TeamWechatActivity target;

  private View viewBack;

  private View viewAvatar;

  private View viewSave;

  @UiThread
  public TeamWechatActivity_ViewBinding(TeamWechatActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamWechatActivity_ViewBinding(final TeamWechatActivity target, View source) {
    this.target = target;

    View view;
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    // The field must be an EditText, because findRequiredViewAsType fails on a mismatched view
    // type.
    target.mWechatEdt = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'mWechatEdt'", EditText.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The avatar area is bound only for clicks and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.layout_avatar, "method 'onClick'");
    viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    viewSave = view;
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
    TeamWechatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mTitleTextView = null;
    target.mWechatEdt = null;
    target.mImageView = null;

    // Each stored view drops its listener, which holds the activity, so nothing keeps the activity
    // reachable after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
