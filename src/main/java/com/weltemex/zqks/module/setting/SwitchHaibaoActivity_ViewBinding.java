/*
 * Binds the views of a SwitchHaibaoActivity layout to its fields and routes the back and save
 * buttons to its onClick, following ButterKnife's Unbinder contract. The constructor looks up
 * every view by id and fails at once if one is missing or has the wrong type. It keeps the two
 * clickable views so that unbind can detach their listeners. unbind must run exactly once:
 * afterwards the activity's view fields are null, and a second call throws.
 */
package com.weltemex.zqks.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltemex.app.R;
import com.weltemex.zqks.business.view.RoundImageView;

public class SwitchHaibaoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value afterwards marks the binding as cleared, which is how a
   * repeated unbind is detected.
   */
  private SwitchHaibaoActivity target;

  /**
   * Kept so that unbind can remove the listener set on the back button.
   */
  private View viewBack;

  private View viewSave;

  @UiThread
  public SwitchHaibaoActivity_ViewBinding(SwitchHaibaoActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // window. The content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchHaibaoActivity_ViewBinding(final SwitchHaibaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message string names the field in that
    // error.
    target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mRvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'mRvImgs'", RecyclerView.class);
    target.mRvImgsLayout = Utils.findRequiredView(source, R.id.layout_imgs, "field 'mRvImgsLayout'");
    target.mHb = Utils.findRequiredView(source, R.id.cv_hb, "field 'mHb'");
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvSellAmount = Utils.findRequiredViewAsType(source, R.id.tv_sell_amount, "field 'tvSellAmount'", TextView.class);
    target.tvCouponInfo = Utils.findRequiredViewAsType(source, R.id.tv_coupon_info, "field 'tvCouponInfo'", TextView.class);
    target.tvTitleTag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tvTitleTag'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label_2, "field 'tvLabel2'", TextView.class);
    target.tvPriceTag1 = Utils.findRequiredViewAsType(source, R.id.tv_price_tag1, "field 'tvPriceTag1'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", RoundImageView.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", RoundImageView.class);
    // Both clickable views share the activity's single onClick, which must tell them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewBack = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onClick only once.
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
    SwitchHaibaoActivity target = this.target;
    // Checking and then clearing target makes unbind one-shot: a second call throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mTitleTextView = null;
    target.mRvImgs = null;
    target.mRvImgsLayout = null;
    target.mHb = null;
    target.tvInviteCode = null;
    target.tvFinalPrice = null;
    target.tvOriginPrice = null;
    target.tvSellAmount = null;
    target.tvCouponInfo = null;
    target.tvTitleTag = null;
    target.tvTitle = null;
    target.tvLabel2 = null;
    target.tvPriceTag1 = null;
    target.ivQrcode = null;
    target.ivProductImg = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
