/*
 * Connects VipCenterActivity's layout views to the activity's annotated fields and sends four
 * buttons to its onClick, then undoes all of it in unbind. The constructor finds each id under the
 * source view, checks the view's type, and stores it in the target. Clickable views also get a
 * debouncing listener and are kept in this object's own fields. unbind clears the target reference
 * first, then every bound field, then the four listeners, and throws if it is called again.
 */
package com.weltemex.zqks.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltemex.app.R;
import com.weltemex.zqks.business.view.RoundImageView;

public class VipCenterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that null to detect a repeated call.
   */
  private VipCenterActivity target;

  /**
   * The four View fields keep the clicked views so unbind can still reach them and detach their
   * listeners after the activity's fields are nulled.
   */
  private View backView;

  private View invite1View;

  private View gotoHomeView;

  private View invite2View;

  @UiThread
  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // inflated into its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
    // initView reads rvRight, mStatusBar and the other fields, so this binding has to finish
    // before initView runs.
    this.target = target;

    View view;
    // mStatusBar is bound as a plain View, so its type is not checked.
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    // A field that is also a click target is found once, cast with castView, then given a
    // listener; a view of the wrong type throws an IllegalStateException that names the field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    backView = view;
    // Every listener forwards to the same target.onClick, which chooses the action by view id; the
    // debouncing listener drops a click that comes too soon after one it has already passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The lookup fails if the layout holds a view under img_avatar that is not a RoundImageView.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", RoundImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.tvWay1InviteNum = Utils.findRequiredViewAsType(source, R.id.tv_way_1_invite_num, "field 'tvWay1InviteNum'", TextView.class);
    target.seekBar1 = Utils.findRequiredViewAsType(source, R.id.seek_bar_1, "field 'seekBar1'", AppCompatSeekBar.class);
    target.tvWay1InviteProcess = Utils.findRequiredViewAsType(source, R.id.tv_way_1_invite_process, "field 'tvWay1InviteProcess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_invite_1, "field 'btnInvite1' and method 'onClick'");
    target.btnInvite1 = Utils.castView(view, R.id.btn_invite_1, "field 'btnInvite1'", TextView.class);
    invite1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWay1CommissionDayNum = Utils.findRequiredViewAsType(source, R.id.tv_way_1_commission_day_num, "field 'tvWay1CommissionDayNum'", TextView.class);
    target.seekBar2 = Utils.findRequiredViewAsType(source, R.id.seek_bar_2, "field 'seekBar2'", AppCompatSeekBar.class);
    target.tvWay1CommissionProcess = Utils.findRequiredViewAsType(source, R.id.tv_way_1_commission_process, "field 'tvWay1CommissionProcess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_goto_home, "field 'btnGotoHome' and method 'onClick'");
    target.btnGotoHome = Utils.castView(view, R.id.btn_goto_home, "field 'btnGotoHome'", TextView.class);
    gotoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWay2InviteNum = Utils.findRequiredViewAsType(source, R.id.tv_way_2_invite_num, "field 'tvWay2InviteNum'", TextView.class);
    target.seekBar3 = Utils.findRequiredViewAsType(source, R.id.seek_bar_3, "field 'seekBar3'", AppCompatSeekBar.class);
    target.tvWay2InviteProcess = Utils.findRequiredViewAsType(source, R.id.tv_way_2_invite_process, "field 'tvWay2InviteProcess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_invite_2, "field 'btnInvite2' and method 'onClick'");
    target.btnInvite2 = Utils.castView(view, R.id.btn_invite_2, "field 'btnInvite2'", TextView.class);
    invite2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWay2IndirectInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_way_2_indirect_invite_num, "field 'tvWay2IndirectInviteNum'", TextView.class);
    target.seekBar4 = Utils.findRequiredViewAsType(source, R.id.seek_bar_4, "field 'seekBar4'", AppCompatSeekBar.class);
    target.tvWay2IndirectInviteProcess = Utils.findRequiredViewAsType(source, R.id.tv_way_2_indirect_invite_process, "field 'tvWay2IndirectInviteProcess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else is cleared, so a later call fails at the check above
    // even if this one stopped part way.
    this.target = null;

    // Nulling these fields only removes the activity's references to the views; the views
    // themselves stay in the window.
    target.mStatusBar = null;
    target.mTitleTextView = null;
    target.imgBack = null;
    target.imgAvatar = null;
    target.tvNickName = null;
    target.tvLevelName = null;
    target.rvRight = null;
    target.tvWay1InviteNum = null;
    target.seekBar1 = null;
    target.tvWay1InviteProcess = null;
    target.btnInvite1 = null;
    target.tvWay1CommissionDayNum = null;
    target.seekBar2 = null;
    target.tvWay1CommissionProcess = null;
    target.btnGotoHome = null;
    target.tvWay2InviteNum = null;
    target.seekBar3 = null;
    target.tvWay2InviteProcess = null;
    target.btnInvite2 = null;
    target.tvWay2IndirectInviteNum = null;
    target.seekBar4 = null;
    target.tvWay2IndirectInviteProcess = null;

    // Each anonymous listener holds the final target, so the listeners are removed here; otherwise
    // the views would keep the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    invite1View.setOnClickListener(null);
    invite1View = null;
    gotoHomeView.setOnClickListener(null);
    gotoHomeView = null;
    invite2View.setOnClickListener(null);
    invite2View = null;
  }
}
