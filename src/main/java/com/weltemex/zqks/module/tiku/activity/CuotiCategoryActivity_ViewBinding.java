/*
 * Connects CuotiCategoryActivity's bound view fields and its onClick handler to views found under
 * a root view, and undoes this in unbind. The one-argument constructor uses the window's decor
 * view as that root. Each required lookup fails at bind time if its id is absent, and the
 * description string names the field or method in that error. The two clickable views are kept in
 * fields so unbind can remove their listeners afterwards.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltemex.app.R;
import com.weltemex.zqks.business.view.MultipleStatusView;

public class CuotiCategoryActivity_ViewBinding implements Unbinder {
  private CuotiCategoryActivity target;

  private View viewImgBack;

  private View viewBtnRight;

  @UiThread
  public CuotiCategoryActivity_ViewBinding(CuotiCategoryActivity target) {
    // The decor view is the root of the whole window, so every bound id is searched for in the
    // activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuotiCategoryActivity_ViewBinding(final CuotiCategoryActivity target, View source) {
    this.target = target;

    View view;
    // Plain View fields use findRequiredView, and typed fields use findRequiredViewAsType, which
    // also checks the view's class.
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mBottomLine = Utils.findRequiredView(source, R.id.view_title_bottom_line, "field 'mBottomLine'");
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", MultipleStatusView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mRightTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mRightTitleTextView'", TextView.class);
    target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mAvatarImageView'", ImageView.class);
    target.mParentView = Utils.findRequiredView(source, R.id.layout_parent, "field 'mParentView'");
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label_1, "field 'tvLabel1'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label_2, "field 'tvLabel2'", TextView.class);
    target.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label_3, "field 'tvLabel3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    // DebouncingOnClickListener drops a rapid repeat click before it reaches target.onClick, so
    // one tap cannot open two delete dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onClick'");
    viewBtnRight = view;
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
    CuotiCategoryActivity target = this.target;
    // The target is cleared first, so a second call to unbind throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mTitleTextView = null;
    target.mBottomLine = null;
    target.mMultiStatusView = null;
    target.viewpager = null;
    target.mTabLayout = null;
    target.mRightTitleTextView = null;
    target.mAvatarImageView = null;
    target.mParentView = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity, from views that may outlive this binding.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
  }
}
