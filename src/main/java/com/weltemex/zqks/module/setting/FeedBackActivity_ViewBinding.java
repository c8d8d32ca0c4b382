/*
 * Binds FeedBackActivity's view fields and its three click handlers to views found by id, and
 * clears them on unbind. The constructor fills each field from the source view and attaches
 * debounced listeners to the type, submit and back buttons. All three listeners lead to
 * onViewClicked. The buttons are kept here so unbind can detach their listeners, and unbind may
 * run only once.
 */
package com.weltemex.zqks.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltemex.app.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View viewImgBack;

  private View viewBtnSubmit;

  private View viewBtnType;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // With no source given, lookups start from the window's decor view, so the layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if its id is missing from the layout, and the message names the
    // field or method it was for.
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mTvLenCount = Utils.findRequiredViewAsType(source, R.id.tv_len_count, "field 'mTvLenCount'", TextView.class);
    target.edtContactInformation = Utils.findRequiredViewAsType(source, R.id.edt_contact_information, "field 'edtContactInformation'", EditText.class);
    target.edtInf = Utils.findRequiredViewAsType(source, R.id.et_inf, "field 'edtInf'", EditText.class);
    // btn_type serves two roles: it is the mBtnType field and a click source, so it is stored both
    // in the activity and in viewBtnType.
    view = Utils.findRequiredView(source, R.id.btn_type, "field 'mBtnType' and method 'onViewClicked'");
    target.mBtnType = view;
    viewBtnType = view;
    view.setOnClickListener(new FeedBackActivity_ViewBinding$1(this, target));
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new FeedBackActivity_ViewBinding$2(this, target));
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new FeedBackActivity_ViewBinding$3(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // target doubles as the bound flag; nulling it first makes a second call fail here rather than
    // clear fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mTitleTextView = null;
    target.mTvLenCount = null;
    target.edtContactInformation = null;
    target.edtInf = null;
    target.mBtnType = null;
    target.mTvType = null;
    target.mRecyclerView = null;

    // Listeners are detached from the kept views, since the activity's fields have already been
    // nulled above.
    viewBtnType.setOnClickListener(null);
    viewBtnType = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
