/*
 * Binds UserAgreementActivity's status bar, title and first label by id, and sends back-button
 * clicks to its onClick. unbind clears those fields and the listener, and it may run only once.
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

public class UserAgreementActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value makes any later unbind throw.
   */
  private UserAgreementActivity target;

  private View viewBack;

  @UiThread
  public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAgreementActivity_ViewBinding(final UserAgreementActivity target, View source) {
    this.target = target;

    View view;
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label_1, "field 'mLabel1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewBack = view;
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
    UserAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mTitleTextView = null;
    target.mLabel1 = null;

    // Removing the listener drops the back view's hold on the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
