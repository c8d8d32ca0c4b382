/*
 * Binds a MineFragmentNew to the views of its inflated layout, filling the fragment's view fields
 * and wiring click handling. The constructor looks up each view under the root, checks its widget
 * type and stores it in a field of the target. For eighteen of those views it installs a
 * debouncing listener that sends every click to the one method onViewClicked, which must tell the
 * views apart by the view passed in. The binding also keeps its own reference to each clickable
 * view so that unbind, which may run only once, can detach those listeners and null the fragment's
 * fields.
 */
package com.weltemex.zqks.module.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltemex.app.R;
import com.weltemex.zqks.business.view.RoundImageView;
import com.weltemex.zqks.business.view.banner.Banner;

public class MineFragmentNew_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private MineFragmentNew target;

  /**
   * Clickable views are held here as well as in the target's fields, because unbind nulls the
   * target's fields first and still needs these references to remove the listeners.
   */
  private View viewBtnSetting;

  private View viewBtnCopy;

  private View viewTvTotalIncome;

  private View viewLayoutTotalIncome;

  private View viewLayoutUpdateLevel;

  private View viewLayoutMyIncome;

  private View viewLayoutOrderList;

  private View viewLayoutFanList;

  private View viewLayoutShareToFriend;

  private View viewLayoutQuestion;

  private View viewLayoutGonggao;

  private View viewLayoutKefu;

  private View viewLayoutZuji;

  private View viewLayoutMyCollection;

  private View viewLayoutFeedback;

  private View viewLayoutAboutUs;

  private View viewLayoutCooperation;

  /**
   * layout_user_level has no field on the target, so this is the only reference through which its
   * listener can be removed.
   */
  private View viewLayoutUserLevel;

  /**
   * Must run on the UI thread after the layout is inflated, with source as a root that contains
   * every id below. Each required lookup throws if the id is absent or the view has the wrong
   * class. The quoted description names the field and method for that error message, so the
   * fragment is never left with a silent null.
   */
  @UiThread
  public MineFragmentNew_ViewBinding(final MineFragmentNew target, View source) {
    this.target = target;

    View view;
    // The view is first fetched untyped because it is used twice: it is cast into the target field
    // and it also hosts the click listener.
    view = Utils.findRequiredView(source, R.id.btn_setting, "field 'mBtnSetting' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout; if the layout declares btn_setting as
    // another widget class, binding fails here rather than at first use.
    target.mBtnSetting = Utils.castView(view, R.id.btn_setting, "field 'mBtnSetting'", LinearLayout.class);
    viewBtnSetting = view;
    // The library's debouncing listener ignores a further click, on this view or any other
    // debounced view, until a reset posted to the main thread has run. A quick double tap
    // therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged, so onViewClicked can branch on v.getId()
        // to decide what each of the eighteen views does.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and type check in one call. It is used for views that
    // only display data and need no listener.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", RoundImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mTvInviteCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'mBtnCopy' and method 'onViewClicked'");
    target.mBtnCopy = Utils.castView(view, R.id.btn_copy, "field 'mBtnCopy'", TextView.class);
    viewBtnCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both tv_total_income and layout_total_income get listeners, so onViewClicked may be called
    // with either id and must handle both.
    view = Utils.findRequiredView(source, R.id.tv_total_income, "field 'mTvTotalIncome' and method 'onViewClicked'");
    target.mTvTotalIncome = Utils.castView(view, R.id.tv_total_income, "field 'mTvTotalIncome'", TextView.class);
    viewTvTotalIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_total_income, "field 'mLayoutTotalIncome' and method 'onViewClicked'");
    target.mLayoutTotalIncome = Utils.castView(view, R.id.layout_total_income, "field 'mLayoutTotalIncome'", LinearLayout.class);
    viewLayoutTotalIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The day and month income views are display-only fields, so nothing needs to be removed for
    // them in unbind beyond nulling the field.
    target.mTvDayIncome = Utils.findRequiredViewAsType(source, R.id.tv_day_income, "field 'mTvDayIncome'", TextView.class);
    target.mTvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_month_income, "field 'mTvMonthIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_update_level, "field 'mLayoutUpdateLevel' and method 'onViewClicked'");
    target.mLayoutUpdateLevel = Utils.castView(view, R.id.layout_update_level, "field 'mLayoutUpdateLevel'", LinearLayout.class);
    viewLayoutUpdateLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayoutIncome = Utils.findRequiredViewAsType(source, R.id.layout_income, "field 'mLayoutIncome'", LinearLayout.class);
    target.mRedPointNumber = Utils.findRequiredViewAsType(source, R.id.red_point_number, "field 'mRedPointNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_my_income, "field 'mLayoutMyIncome' and method 'onViewClicked'");
    // From here the menu rows are bound as RelativeLayout, not LinearLayout as above. The class
    // passed to castView must match the layout's declaration or the cast check throws.
    target.mLayoutMyIncome = Utils.castView(view, R.id.layout_my_income, "field 'mLayoutMyIncome'", RelativeLayout.class);
    viewLayoutMyIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each numbered badge text view is bound right before the row that follows it, and only the
    // row gets a listener.
    target.mRedPointNumber1 = Utils.findRequiredViewAsType(source, R.id.red_point_number1, "field 'mRedPointNumber1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_order_list, "field 'mLayoutOrderList' and method 'onViewClicked'");
    target.mLayoutOrderList = Utils.castView(view, R.id.layout_order_list, "field 'mLayoutOrderList'", RelativeLayout.class);
    viewLayoutOrderList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRedPointNumber2 = Utils.findRequiredViewAsType(source, R.id.red_point_number2, "field 'mRedPointNumber2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_fan_list, "field 'mLayoutFanList' and method 'onViewClicked'");
    target.mLayoutFanList = Utils.castView(view, R.id.layout_fan_list, "field 'mLayoutFanList'", RelativeLayout.class);
    viewLayoutFanList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRedPointNumber3 = Utils.findRequiredViewAsType(source, R.id.red_point_number3, "field 'mRedPointNumber3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_share_to_friend, "field 'mLayoutShareToFriend' and method 'onViewClicked'");
    target.mLayoutShareToFriend = Utils.castView(view, R.id.layout_share_to_friend, "field 'mLayoutShareToFriend'", RelativeLayout.class);
    viewLayoutShareToFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Banner is the project's own view class, so the type check requires that exact class or a
    // subclass at R.id.view_banner.
    target.mViewBanner = Utils.findRequiredViewAsType(source, R.id.view_banner, "field 'mViewBanner'", Banner.class);
    target.mRedPointNumber5 = Utils.findRequiredViewAsType(source, R.id.red_point_number5, "field 'mRedPointNumber5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_question, "field 'mLayoutQuestion' and method 'onViewClicked'");
    target.mLayoutQuestion = Utils.castView(view, R.id.layout_question, "field 'mLayoutQuestion'", RelativeLayout.class);
    viewLayoutQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRedPointNumber6 = Utils.findRequiredViewAsType(source, R.id.red_point_number6, "field 'mRedPointNumber6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_gonggao, "field 'mLayoutGonggao' and method 'onViewClicked'");
    target.mLayoutGonggao = Utils.castView(view, R.id.layout_gonggao, "field 'mLayoutGonggao'", RelativeLayout.class);
    viewLayoutGonggao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRedPointNumber7 = Utils.findRequiredViewAsType(source, R.id.red_point_number7, "field 'mRedPointNumber7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_kefu, "field 'mLayoutKefu' and method 'onViewClicked'");
    target.mLayoutKefu = Utils.castView(view, R.id.layout_kefu, "field 'mLayoutKefu'", RelativeLayout.class);
    viewLayoutKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRedPointNumber8 = Utils.findRequiredViewAsType(source, R.id.red_point_number8, "field 'mRedPointNumber8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_zuji, "field 'mLayoutZuji' and method 'onViewClicked'");
    target.mLayoutZuji = Utils.castView(view, R.id.layout_zuji, "field 'mLayoutZuji'", RelativeLayout.class);
    viewLayoutZuji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRedPointNumber9 = Utils.findRequiredViewAsType(source, R.id.red_point_number9, "field 'mRedPointNumber9'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_my_collection, "field 'mLayoutMyCollection' and method 'onViewClicked'");
    target.mLayoutMyCollection = Utils.castView(view, R.id.layout_my_collection, "field 'mLayoutMyCollection'", RelativeLayout.class);
    viewLayoutMyCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRedPointNumber10 = Utils.findRequiredViewAsType(source, R.id.red_point_number10, "field 'mRedPointNumber10'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_feedback, "field 'mLayoutFeedback' and method 'onViewClicked'");
    target.mLayoutFeedback = Utils.castView(view, R.id.layout_feedback, "field 'mLayoutFeedback'", RelativeLayout.class);
    viewLayoutFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRedPointNumber11 = Utils.findRequiredViewAsType(source, R.id.red_point_number11, "field 'mRedPointNumber11'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_about_us, "field 'mLayoutAboutUs' and method 'onViewClicked'");
    target.mLayoutAboutUs = Utils.castView(view, R.id.layout_about_us, "field 'mLayoutAboutUs'", RelativeLayout.class);
    viewLayoutAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRedPointNumber12 = Utils.findRequiredViewAsType(source, R.id.red_point_number12, "field 'mRedPointNumber12'", TextView.class);
    // tv_level_name is display-only; the level row that accepts clicks is bound separately at the
    // end with layout_user_level.
    target.mTvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'mTvLevelName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_cooperation, "field 'mLayoutCooperation' and method 'onViewClicked'");
    target.mLayoutCooperation = Utils.castView(view, R.id.layout_cooperation, "field 'mLayoutCooperation'", RelativeLayout.class);
    viewLayoutCooperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is needed only for its click listener. The description names only the method, and
    // no target field is assigned.
    view = Utils.findRequiredView(source, R.id.layout_user_level, "method 'onViewClicked'");
    viewLayoutUserLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // null the fragment's view fields.
    MineFragmentNew target = this.target;
    // A second call finds target already null and throws, so the listener fields below are never
    // dereferenced after being nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated unbind is rejected even if the earlier call
    // stopped partway.
    this.target = null;

    // Nulling each bound field lets the fragment drop its references to the old view tree. After
    // this the fragment must not touch these fields until a new binding is made.
    target.mBtnSetting = null;
    target.mImgAvatar = null;
    target.mTvNickName = null;
    target.mTvInviteCode = null;
    target.mBtnCopy = null;
    target.mTvTotalIncome = null;
    target.mLayoutTotalIncome = null;
    target.mTvDayIncome = null;
    target.mTvMonthIncome = null;
    target.mLayoutUpdateLevel = null;
    target.mLayoutIncome = null;
    target.mRedPointNumber = null;
    target.mLayoutMyIncome = null;
    target.mRedPointNumber1 = null;
    target.mLayoutOrderList = null;
    target.mRedPointNumber2 = null;
    target.mLayoutFanList = null;
    target.mRedPointNumber3 = null;
    target.mLayoutShareToFriend = null;
    target.mViewBanner = null;
    target.mRedPointNumber5 = null;
    target.mLayoutQuestion = null;
    target.mRedPointNumber6 = null;
    target.mLayoutGonggao = null;
    target.mRedPointNumber7 = null;
    target.mLayoutKefu = null;
    target.mRedPointNumber8 = null;
    target.mLayoutZuji = null;
    target.mRedPointNumber9 = null;
    target.mLayoutMyCollection = null;
    target.mRedPointNumber10 = null;
    target.mLayoutFeedback = null;
    target.mRedPointNumber11 = null;
    target.mLayoutAboutUs = null;
    target.mRedPointNumber12 = null;
    target.mTvLevelName = null;
    target.mLayoutCooperation = null;

    // Each anonymous listener captures the target fragment. Detaching them means a view that
    // outlives this binding no longer keeps the fragment reachable or calls onViewClicked on it.
    viewBtnSetting.setOnClickListener(null);
    viewBtnSetting = null;
    viewBtnCopy.setOnClickListener(null);
    viewBtnCopy = null;
    viewTvTotalIncome.setOnClickListener(null);
    viewTvTotalIncome = null;
    viewLayoutTotalIncome.setOnClickListener(null);
    viewLayoutTotalIncome = null;
    viewLayoutUpdateLevel.setOnClickListener(null);
    viewLayoutUpdateLevel = null;
    viewLayoutMyIncome.setOnClickListener(null);
    viewLayoutMyIncome = null;
    viewLayoutOrderList.setOnClickListener(null);
    viewLayoutOrderList = null;
    viewLayoutFanList.setOnClickListener(null);
    viewLayoutFanList = null;
    viewLayoutShareToFriend.setOnClickListener(null);
    viewLayoutShareToFriend = null;
    viewLayoutQuestion.setOnClickListener(null);
    viewLayoutQuestion = null;
    viewLayoutGonggao.setOnClickListener(null);
    viewLayoutGonggao = null;
    viewLayoutKefu.setOnClickListener(null);
    viewLayoutKefu = null;
    viewLayoutZuji.setOnClickListener(null);
    viewLayoutZuji = null;
    viewLayoutMyCollection.setOnClickListener(null);
    viewLayoutMyCollection = null;
    viewLayoutFeedback.setOnClickListener(null);
    viewLayoutFeedback = null;
    viewLayoutAboutUs.setOnClickListener(null);
    viewLayoutAboutUs = null;
    viewLayoutCooperation.setOnClickListener(null);
    viewLayoutCooperation = null;
    // layout_user_level is cleared only here, since it never had a field on the target to null
    // above.
    viewLayoutUserLevel.setOnClickListener(null);
    viewLayoutUserLevel = null;
  }
}
