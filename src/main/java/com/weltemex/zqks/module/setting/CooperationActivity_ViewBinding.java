/*
 * Binds CooperationActivity's view fields and its two click handlers to views found by id in a
 * source view, and clears them again on unbind. The constructor fills each activity field from the
 * layout and attaches a debounced listener to the submit and back buttons. It keeps those two
 * buttons in its own fields so unbind can detach their listeners. unbind may run only once; a
 * second call throws.
 */
package com.weltemex.zqks.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltemex.app.R;

public class CooperationActivity_ViewBinding implements Unbinder {
  private CooperationActivity target;

  private View viewImgBack;

  private View viewBtnSubmit;

  @UiThread
  public CooperationActivity_ViewBinding(CooperationActivity target) {
    // With no source given, lookups start from the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationActivity_ViewBinding(final CooperationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, and the message names the
    // field it was meant for.
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mLabel1View = Utils.findRequiredViewAsType(source, R.id.tv_label_1, "field 'mLabel1View'", TextView.class);
    target.et_inf = Utils.findRequiredViewAsType(source, R.id.et_inf, "field 'et_inf'", EditText.class);
    target.mTvLenCount = Utils.findRequiredViewAsType(source, R.id.tv_len_count, "field 'mTvLenCount'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", EditText.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", EditText.class);
    // Kept in a field so unbind can remove the listener; both buttons end up in the same
    // onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new CooperationActivity_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new CooperationActivity_ViewBinding$2(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    CooperationActivity target = this.target;
    // target doubles as the bound flag: it is nulled before anything else, so a repeated call
    // stops here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mTitleTextView = null;
    target.mLabel1View = null;
    target.et_inf = null;
    target.mTvLenCount = null;
    target.tvCompany = null;
    target.tvJob = null;
    target.tvName = null;
    target.tvContact = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
