/*
 * Connects TikuLookAnalyzeModeActivity's view fields and click handling to a layout, and later
 * disconnects them. The constructor looks up each required view by id and assigns the typed
 * fields. It also sets a forwarding listener on five clickable views and keeps those views in
 * private fields. unbind nulls the activity's fields, then clears and drops each stored view's
 * listener; a second call on the same instance throws.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltemex.app.R;
import com.weltemex.zqks.business.view.MultipleStatusView;

public class TikuLookAnalyzeModeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, where a null value means the bindings were already cleared.
     */
    private TikuLookAnalyzeModeActivity target;

    /**
     * The five view fields keep the clickable views so unbind can still remove their listeners
     * after the activity's fields are nulled; img_back and layout_index are reachable only through
     * these fields.
     */
    private View viewTvPre;

    private View viewTvNext;

    private View viewBtnJiaojuan;

    private View viewImgBack;

    private View viewLayoutIndex;

    @UiThread
    public TikuLookAnalyzeModeActivity_ViewBinding(TikuLookAnalyzeModeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TikuLookAnalyzeModeActivity_ViewBinding(final TikuLookAnalyzeModeActivity target, View source) {
        this.target = target;

        View view;
        target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
        target.adapterViewFlipper = Utils.findRequiredViewAsType(source, R.id.adapter_view_flipper, "field 'adapterViewFlipper'", AdapterViewFlipper.class);
        target.mTvRightCount = Utils.findRequiredViewAsType(source, R.id.tv_right_num, "field 'mTvRightCount'", TextView.class);
        target.mTvWrongCount = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'mTvWrongCount'", TextView.class);
        // For a view that is both a field and a click target, one lookup serves both the cast
        // field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_pre, "field 'tvPre' and method 'onViewClicked'");
        target.tvPre = Utils.castView(view, R.id.tv_pre, "field 'tvPre'", TextView.class);
        viewTvPre = view;
        view.setOnClickListener(new TikuLookAnalyzeModeActivity_ViewBinding$1(this, target));
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        viewTvNext = view;
        view.setOnClickListener(new TikuLookAnalyzeModeActivity_ViewBinding$2(this, target));
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_jiaojuan, "field 'btnJiaojuan' and method 'onViewClicked'");
        target.btnJiaojuan = Utils.castView(view, R.id.btn_jiaojuan, "field 'btnJiaojuan'", TextView.class);
        viewBtnJiaojuan = view;
        view.setOnClickListener(new TikuLookAnalyzeModeActivity_ViewBinding$3(this, target));
        target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", MultipleStatusView.class);
        // These two views get only a listener; no activity field receives them.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewImgBack = view;
        view.setOnClickListener(new TikuLookAnalyzeModeActivity_ViewBinding$4(this, target));
        view = Utils.findRequiredView(source, R.id.layout_index, "method 'onViewClicked'");
        viewLayoutIndex = view;
        view.setOnClickListener(new TikuLookAnalyzeModeActivity_ViewBinding$5(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so a repeat call fails the null check instead of
        // touching the activity again.
        TikuLookAnalyzeModeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusBar = null;
        target.mTitleTextView = null;
        target.adapterViewFlipper = null;
        target.mTvRightCount = null;
        target.mTvWrongCount = null;
        target.tvPre = null;
        target.tvNext = null;
        target.tvIndex = null;
        target.btnJiaojuan = null;
        target.mMultiStatusView = null;

        // Listeners are removed through the stored views, because the matching activity fields
        // were set to null just above.
        viewTvPre.setOnClickListener(null);
        viewTvPre = null;
        viewTvNext.setOnClickListener(null);
        viewTvNext = null;
        viewBtnJiaojuan.setOnClickListener(null);
        viewBtnJiaojuan = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewLayoutIndex.setOnClickListener(null);
        viewLayoutIndex = null;
    }
}
