/*
 * Binds AboutUsActivity's nine view fields from a source root and attaches click listeners to the
 * second label and the back arrow, both ending in the activity's onClick. The constructor must run
 * after the layout exists, because every lookup is required and fails on an absent id. unbind then
 * nulls all fields, detaches both listeners and may be called only once.
 */
package com.weltemex.zqks.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltemex.app.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;

    private View tvLabel2View;
    private View backView;

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
        this.target = target;

        View view;
        target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
        target.mTvApkVersion = Utils.findRequiredViewAsType(source, R.id.tv_apk_version, "field 'mTvApkVersion'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'mTvPhone'", TextView.class);
        target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
        target.mLayoutIcon = Utils.findRequiredView(source, R.id.layout_icon, "field 'mLayoutIcon'");
        target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label_1, "field 'tvLabel1'", TextView.class);
        // The second label is both a field and a click target, so it is looked up once as a plain
        // View, then cast to TextView, with a description naming both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_label_2, "field 'tvLabel2' and method 'onClick'");
        target.tvLabel2 = Utils.castView(view, R.id.tv_label_2, "field 'tvLabel2'", TextView.class);
        tvLabel2View = view;
        // $1 goes to the label and $2 to the back arrow; both forward to the same onClick, which
        // tells them apart by id.
        view.setOnClickListener(new AboutUsActivity_ViewBinding$1(this, target));
        target.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label_3, "field 'tvLabel3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new AboutUsActivity_ViewBinding$2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusBar = null;
        target.mTitleTextView = null;
        target.mTvApkVersion = null;
        target.mTvPhone = null;
        target.mTvEmail = null;
        target.mLayoutIcon = null;
        target.tvLabel1 = null;
        target.tvLabel2 = null;
        target.tvLabel3 = null;

        // Listeners are detached through the kept view references, because the activity has no
        // field for the back arrow.
        tvLabel2View.setOnClickListener(null);
        tvLabel2View = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
