/*
 * Binds MineFragment's views from an inflated layout, wires their click handling, and undoes both
 * in unbind. The constructor looks up each required view by id and stores the typed views in the
 * fragment's fields. It installs a debouncing click listener on the avatar and on five layout
 * rows, and each one forwards to the fragment's onViewClicked. The clickable views are also kept
 * in this object's own fields so unbind can detach their listeners. unbind works once: it clears
 * the target reference first, so a second call throws.
 */
package com.weltemex.zqks.module.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltemex.app.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is null after unbind, and that null is how a repeated unbind is
   * detected.
   */
  private MineFragment mineFragment;

  /**
   * The avatar is held here only so unbind can remove its click listener, separately from the
   * fragment's own mAvatarImageView field.
   */
  private View avatarClickView;

  /**
   * These rows are click targets only and are never assigned to fragment fields, so this object is
   * the only place that can detach their listeners.
   */
  private View infoLayout;
  private View aboutLayout;
  private View likeLayout;
  private View myCollectionLayout;
  private View recentStudyLayout;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment mineFragment, View view) {
    this.mineFragment = mineFragment;
    mineFragment.mScrollLayout = Utils.findRequiredViewAsType(view, R.id.layout_scroll, "field 'mScrollLayout'", NestedScrollView.class);
    mineFragment.mStatusBar = Utils.findRequiredView(view, R.id.bar_status_bar, "field 'mStatusBar'");
    // The avatar is looked up once and used twice: cast to ImageView for the field, and kept as a
    // plain View for the listener. The description text appears only in the error raised when the
    // id is missing.
    View avatar = Utils.findRequiredView(view, R.id.img_avatar, "field 'mAvatarImageView' and method 'onViewClicked'");
    mineFragment.mAvatarImageView = Utils.castView(avatar, R.id.img_avatar, "field 'mAvatarImageView'", ImageView.class);
    avatarClickView = avatar;
    // Butterknife's debouncing listener filters rapid repeated clicks, so a burst of taps leads to
    // a single onViewClicked call.
    avatar.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        mineFragment.onViewClicked(v);
      }
    });

    mineFragment.mBack = Utils.findRequiredView(view, R.id.img_back, "field 'mBack'");
    mineFragment.mTitleBottomLine = Utils.findRequiredView(view, R.id.view_title_bottom_line, "field 'mTitleBottomLine'");
    mineFragment.mTitleTextView = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTitleTextView'", TextView.class);

    mineFragment.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    mineFragment.mTvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);

    // Each row is found with a description that names only the method, because no fragment field
    // receives it.
    infoLayout = Utils.findRequiredView(view, R.id.rl_info_layout, "method 'onViewClicked'");
    infoLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        mineFragment.onViewClicked(v);
      }
    });

    aboutLayout = Utils.findRequiredView(view, R.id.layout_about, "method 'onViewClicked'");
    aboutLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        mineFragment.onViewClicked(v);
      }
    });

    likeLayout = Utils.findRequiredView(view, R.id.layout_like, "method 'onViewClicked'");
    likeLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        mineFragment.onViewClicked(v);
      }
    });

    myCollectionLayout = Utils.findRequiredView(view, R.id.layout_my_collection, "method 'onViewClicked'");
    myCollectionLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        mineFragment.onViewClicked(v);
      }
    });

    recentStudyLayout = Utils.findRequiredView(view, R.id.layout_recent_study, "method 'onViewClicked'");
    recentStudyLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        mineFragment.onViewClicked(v);
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = mineFragment;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields are nulled, so any later unbind call hits the
    // exception above.
    mineFragment = null;

    target.mScrollLayout = null;
    target.mStatusBar = null;
    target.mAvatarImageView = null;

    target.mBack = null;
    target.mTitleBottomLine = null;
    target.mTitleTextView = null;
    target.mTvName = null;
    target.mTvPhone = null;
    // Detaching the listeners stops the views from calling into the fragment after unbinding,
    // while the views themselves may still be alive.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;

    infoLayout.setOnClickListener(null);
    infoLayout = null;

    aboutLayout.setOnClickListener(null);
    aboutLayout = null;
    likeLayout.setOnClickListener(null);
    likeLayout = null;
    myCollectionLayout.setOnClickListener(null);
    myCollectionLayout = null;
    recentStudyLayout.setOnClickListener(null);
    recentStudyLayout = null;
  }
}
