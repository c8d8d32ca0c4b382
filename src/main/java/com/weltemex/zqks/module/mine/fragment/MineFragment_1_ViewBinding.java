/*
 * Connects the MineFragment_1 fields and its click handler to views in an inflated layout, and can
 * later undo that connection. The constructor looks up five annotated fields and twelve clickable
 * views by id. It gives each clickable view a debouncing listener that forwards the tap to
 * onViewClicked. The clickable views are kept in fields so that unbind can remove their listeners,
 * and unbind may run only once per binding.
 */
package com.weltemex.zqks.module.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltemex.app.R;
import com.weltemex.zqks.business.view.RoundImageView;

public class MineFragment_1_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private MineFragment_1 target;

  /**
   * Each of these view fields exists only so unbind can clear that view's listener.
   */
  private View settingView;
  private View myCollectionView;
  private View userInfoView;
  private View errorRecordView;
  private View zuotiRecordView;
  private View feedbackView;
  private View cooperationView;
  private View userAgreementView;
  private View shareWechatCircleView;
  private View shareQqFriendView;
  private View shareQqZoneView;
  private View shareWechatView;

  @UiThread
  public MineFragment_1_ViewBinding(final MineFragment_1 target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup throw, and the quoted text names the
    // field in the error, so the layout must contain every id used here.
    target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mAvatarImageView'", RoundImageView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label_1, "field 'tvLabel1'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label_2, "field 'tvLabel2'", TextView.class);
    // rootView is declared as a plain View, so no type check is needed.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'bannerImage'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_setting, "method 'onViewClicked'");
    settingView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap opens one page, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each clickable view repeats this pattern, and all of them call the same onViewClicked, which
    // picks the action by view id.
    view = Utils.findRequiredView(source, R.id.layout_my_collection, "method 'onViewClicked'");
    myCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_user_info, "method 'onViewClicked'");
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_error_record, "method 'onViewClicked'");
    errorRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zuoti_record, "method 'onViewClicked'");
    zuotiRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_feedback, "method 'onViewClicked'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cooperation, "method 'onViewClicked'");
    cooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_user_agreement, "method 'onViewClicked'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Share buttons use the same path; onViewClicked maps each one to its platform code.
    view = Utils.findRequiredView(source, R.id.fl_share_wechat_circle, "method 'onViewClicked'");
    shareWechatCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_share_qq_friend, "method 'onViewClicked'");
    shareQqFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_share_qq_zone, "method 'onViewClicked'");
    shareQqZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_share_wechat, "method 'onViewClicked'");
    shareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears the fragment's bound view fields and removes every click listener, so the views no
   * longer reach the fragment through those listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment_1 target = this.target;
    // A second call throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding counts as spent even if a later line throws.
    this.target = null;

    target.mAvatarImageView = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.rootView = null;
    target.bannerImage = null;

    // The listener is removed before the field is dropped; otherwise the view would still
    // reference the anonymous listener, and through it the fragment.
    settingView.setOnClickListener(null);
    settingView = null;
    myCollectionView.setOnClickListener(null);
    myCollectionView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    errorRecordView.setOnClickListener(null);
    errorRecordView = null;
    zuotiRecordView.setOnClickListener(null);
    zuotiRecordView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    cooperationView.setOnClickListener(null);
    cooperationView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    shareWechatCircleView.setOnClickListener(null);
    shareWechatCircleView = null;
    shareQqFriendView.setOnClickListener(null);
    shareQqFriendView = null;
    shareQqZoneView.setOnClickListener(null);
    shareQqZoneView = null;
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
  }
}
