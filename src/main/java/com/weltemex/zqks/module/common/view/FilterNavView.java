/*
 * Filter bar with three sort tabs (zonghe, amount, coupon) and a grid/list toggle, built by
 * inflating a layout into itself. Taps on the tab layouts and the toggle reach onViewClick through
 * one shared NavClickListener. onViewClick reads couponOrder, amountOrder or showType, moves that
 * value to its next state, clears the other tabs and reports the choice to the FilterNavListener,
 * so only one tab is highlighted at a time. The public setters change state and drawables without
 * calling the listener, so a host can restore a selection without triggering callbacks.
 */
package com.weltemex.zqks.module.common.view;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltemex.app.R;

/**
 * 综合  价格  券后价
 */
public class FilterNavView extends LinearLayout {

    /**
     * While this is null, onViewClick returns at once, so taps change neither the state nor the
     * drawables.
     */
    private FilterNavListener listener;

    /**
     * onViewClick reads the current order here to choose the next one, and the setters use it to
     * pick the arrow drawable.
     */
    int couponOrder;
    int amountOrder;

    /**
     * Read only by onViewClick to decide which way the toggle flips.
     */
    int showType = 0;// 0 gridlist   1 linearlist

    View amountLabel;
    View couponLabel;
    View zongheLabel;
    View showTypeIcon;
    View showTypeButton;

    View zongheIndicator;
    View amountIndicator;
    View couponIndicator;

    ImageView amountArrow;
    ImageView couponArrow;

    View amountLayout;
    View couponLayout;
    View zongheLayout;

    /**
     * Every constructor runs initViews, so the child view fields are set before any setter or
     * click can use them.
     */
    public FilterNavView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public FilterNavView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FilterNavView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setListener(FilterNavListener listener) {
        this.listener = listener;
    }

    public void setZongheSelected(boolean selected) {
        zongheLabel.setSelected(selected);
        zongheIndicator.setSelected(selected);
    }

    /**
     * @param selected
     * @param order    1 升序  2 降序
     */
    public void setCouponOrder(boolean selected, int order) {
        // The label and the indicator share one selected flag, so they always highlight together.
        couponLabel.setSelected(selected);
        couponIndicator.setSelected(selected);
        if (!selected) {
            couponOrder = 0;
        }
        // The stored order is always the order passed in; every call in this class with selected
        // false passes 0, which gives the plain arrow.
        couponOrder = order;
        // Order 0 shows arrow1, 1 shows arrow2 and 2 shows arrow3; any other value keeps the
        // previous drawable.
        if (couponOrder == 0) {
            couponArrow.setImageDrawable(getResources().getDrawable(R.drawable.icon_order_arrow1));
        } else if (couponOrder == 1) {
            couponArrow.setImageDrawable(getResources().getDrawable(R.drawable.icon_order_arrow2));
        } else if (couponOrder == 2) {
            couponArrow.setImageDrawable(getResources().getDrawable(R.drawable.icon_order_arrow3));
        }
    }

    /**
     * @param selected
     * @param order    1 升序  2 降序
     */
    public void setAmountOrder(boolean selected, int order) {
        amountLabel.setSelected(selected);
        amountIndicator.setSelected(selected);
        if (!selected) {
            amountOrder = 0;
        }

        amountOrder = order;

        // Same mapping from order to arrow drawable as the coupon tab.
        if (amountOrder == 0) {
            amountArrow.setImageDrawable(getResources().getDrawable(R.drawable.icon_order_arrow1));
        } else if (amountOrder == 1) {
            amountArrow.setImageDrawable(getResources().getDrawable(R.drawable.icon_order_arrow2));
        } else if (amountOrder == 2) {
            amountArrow.setImageDrawable(getResources().getDrawable(R.drawable.icon_order_arrow3));
        }
    }

    /**
     * Updates only the field and the icon: type 1 selects the icon, and any other value deselects
     * it.
     */
    public void setShowType(int type) {
        showType = type;
        showTypeIcon.setSelected(type == 1);
    }

    private void initViews() {
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_filter_nav, this, true);

        zongheLabel = findViewById(R.id.tv_zonghe_label);
        amountLabel = findViewById(R.id.tv_amount_label);
        couponLabel = findViewById(R.id.tv_coupon_label);

        zongheIndicator = findViewById(R.id.indicator_zonghe);
        amountIndicator = findViewById(R.id.indicator_amount);
        couponIndicator = findViewById(R.id.indicator_coupon);

        amountArrow = findViewById(R.id.iv_amount_arrow);
        couponArrow = findViewById(R.id.iv_coupon_arrow);

        showTypeIcon = findViewById(R.id.iv_show_type);
        showTypeButton = findViewById(R.id.btn_show_type);

        amountLayout = findViewById(R.id.layout_amount);
        couponLayout = findViewById(R.id.layout_coupon);
        zongheLayout = findViewById(R.id.layout_zonghe);

        // One listener instance serves all four clickable views; onViewClick tells them apart by
        // view id.
        NavClickListener clickListener = new NavClickListener(this);

        amountLayout.setOnClickListener(clickListener);
        couponLayout.setOnClickListener(clickListener);
        zongheLayout.setOnClickListener(clickListener);
        showTypeButton.setOnClickListener(clickListener);

        // Starts with the zonghe tab highlighted while both orders stay 0.
        setZongheSelected(true);
    }

    /**
     * Trace: with amountOrder 0, a tap on the amount tab sets order 1, calls onAmountAscSelected,
     * then resets coupon to 0 and clears zonghe; a second tap sets 2 and calls
     * onAmountDescSelected.
     */
    public void onViewClick(View view) {
        if (listener == null) return;

        if (view.getId() == R.id.layout_amount) {//金额 order
            if (amountOrder == 1) {//amountOrder为升序，点击后改为降序
                setAmountOrder(true, 2);
                listener.onAmountDescSelected();
            } else if (amountOrder == 2 || amountOrder == 0) {//amountOrder为降序，点击后改为升序
                setAmountOrder(true, 1);
                listener.onAmountAscSelected();
            }
            // The other tabs are cleared only after the listener call returns, leaving just the
            // tapped tab highlighted.
            setCouponOrder(false, 0);
            setZongheSelected(false);

        } else if (view.getId() == R.id.layout_coupon) {//折扣 order
            // Unlike the amount tab, the first tap from order 0 sorts coupons descending.
            if (couponOrder == 1 || couponOrder == 0) {//couponOrder为升序，点击后改为降序
                setCouponOrder(true, 2);
                listener.onCouponDescSelected();
            } else if (couponOrder == 2) {//couponOrder为降序，点击后改为升序
                setCouponOrder(true, 1);
                listener.onCouponAscSelected();
            }
            setAmountOrder(false, 0);
            setZongheSelected(false);

        } else if (view.getId() == R.id.layout_zonghe) {
            // Both orders go back to 0 with plain arrows before the zonghe choice is reported.
            setCouponOrder(false, 0);
            setAmountOrder(false, 0);
            setZongheSelected(true);
            listener.onZongheSelected();
        } else if (view.getId() == R.id.btn_show_type) {
            // Toggles between 0 (grid) and 1 (list); any other showType value ignores the tap.
            if (showType == 0) {
                setShowType(1);
                listener.onShowTypeListSelected();
            } else if (showType == 1) {
                setShowType(0);
                listener.onShowTypeGridSelected();
            }
        }
    }

    /**
     * Each callback fires after the tapped control's own state is updated; for amount and coupon
     * taps, the other tabs are cleared only after the call returns.
     */
    public interface FilterNavListener {
        void onZongheSelected();

        void onCouponDescSelected();

        void onCouponAscSelected();

        void onAmountAscSelected();

        void onAmountDescSelected();

        void onShowTypeListSelected();

        void onShowTypeGridSelected();
    }
}
