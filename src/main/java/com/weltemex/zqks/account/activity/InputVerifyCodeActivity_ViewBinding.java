/*
 * Binds the views of the verify-code layout to InputVerifyCodeActivity fields. It also routes
 * clicks on the confirm, resend and back views to the activity's onClick. unbind reverses both
 * steps: it nulls the fields and removes the three click listeners. The views that carry listeners
 * are kept in fields for that purpose.
 */
package com.weltemex.zqks.account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltemex.zqks.account.R;
import com.weltemex.zqks.account.VerifyCodeTextView;

public class InputVerifyCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the bindings as already cleared.
   */
  private InputVerifyCodeActivity target;

  /**
   * These three fields keep the clickable views only so that unbind can detach their listeners.
   */
  private View viewTvConfirm;

  private View viewBtnVerifycode;

  private View viewImgBack;

  /**
   * Searches the whole window's decor view, so it must run after the activity has set its content
   * view.
   */
  @UiThread
  public InputVerifyCodeActivity_ViewBinding(InputVerifyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputVerifyCodeActivity_ViewBinding(final InputVerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The quoted text names the
    // field in that error.
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'mTvPhoneNum'", TextView.class);
    target.mBottomLine = Utils.findRequiredView(source, R.id.view_title_bottom_line, "field 'mBottomLine'");
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", EditText.class);
    target.edt1 = Utils.findRequiredViewAsType(source, R.id.edt_1, "field 'edt1'", TextView.class);
    target.edt2 = Utils.findRequiredViewAsType(source, R.id.edt_2, "field 'edt2'", TextView.class);
    target.edt3 = Utils.findRequiredViewAsType(source, R.id.edt_3, "field 'edt3'", TextView.class);
    target.edt4 = Utils.findRequiredViewAsType(source, R.id.edt_4, "field 'edt4'", TextView.class);
    target.edt5 = Utils.findRequiredViewAsType(source, R.id.edt_5, "field 'edt5'", TextView.class);
    target.edt6 = Utils.findRequiredViewAsType(source, R.id.edt_6, "field 'edt6'", TextView.class);
    // The confirm view is looked up once and then serves both as the mTvConfirm field and as the
    // click target.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    viewTvConfirm = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled. This keeps a double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSuperCodeTips = Utils.findRequiredViewAsType(source, R.id.tv_super_code_tips, "field 'mTvSuperCodeTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_verifycode, "field 'mVerifyCodeButton' and method 'onClick'");
    target.mVerifyCodeButton = Utils.castView(view, R.id.btn_verifycode, "field 'mVerifyCodeButton'", VerifyCodeTextView.class);
    viewBtnVerifycode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target is already null after the first
   * call.
   */
  @Override
  @CallSuper
  public void unbind() {
    InputVerifyCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mTitleTextView = null;
    target.mTvPhoneNum = null;
    target.mBottomLine = null;
    target.edt = null;
    target.edt1 = null;
    target.edt2 = null;
    target.edt3 = null;
    target.edt4 = null;
    target.edt5 = null;
    target.edt6 = null;
    target.mTvConfirm = null;
    target.mTvSuperCodeTips = null;
    target.mVerifyCodeButton = null;

    // The listeners capture target, so they are removed as well; otherwise the views would keep
    // the activity reachable.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewBtnVerifycode.setOnClickListener(null);
    viewBtnVerifycode = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
