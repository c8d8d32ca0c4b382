/*
 * Binds KefuActivity's six view fields and its two click targets, forwarding both clicks to
 * onClick through debouncing listeners; unbind nulls the fields and detaches the listeners.
 */
package com.weltemex.zqks.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltemex.app.R;

import pl.droidsonroids.gif.GifImageView;

public class KefuActivity_ViewBinding implements Unbinder {
    private KefuActivity target;

    private View imgBackView;

    private View btnCopyView;

    @UiThread
    public KefuActivity_ViewBinding(KefuActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KefuActivity_ViewBinding(final KefuActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is missing from the layout,
        // so binding fails for a layout lacking any bound id.
        target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", GifImageView.class);
        target.tvWechatNum = Utils.findRequiredViewAsType(source, R.id.tv_wechat_num, "field 'tvWechatNum'", TextView.class);
        // btn_copy is both a field and a click target, so the view is found once, cast to TextView
        // for the field and kept in btnCopyView for unbind.
        view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onClick'");
        target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", TextView.class);
        btnCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        imgBackView = view;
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
        KefuActivity target = this.target;
        // target is cleared right after this check, so any later unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusBar = null;
        target.mTitleTextView = null;
        target.ivQrcode = null;
        target.tvWechatNum = null;
        target.btnCopy = null;
        target.tvServiceTime = null;

        // Detaching the listeners drops the references the anonymous listeners hold to the
        // activity.
        btnCopyView.setOnClickListener(null);
        btnCopyView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
