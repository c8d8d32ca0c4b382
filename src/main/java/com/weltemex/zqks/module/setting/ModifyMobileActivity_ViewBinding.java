/*
 * Binds ModifyMobileActivity's status bar and title fields and routes back-button clicks to
 * onClick; unbind reverses this and may run only once.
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

public class ModifyMobileActivity_ViewBinding implements Unbinder {
    private ModifyMobileActivity target;

    private View imgBackView;

    @UiThread
    public ModifyMobileActivity_ViewBinding(ModifyMobileActivity target) {
        // Searches from the window's decor view when no root is passed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyMobileActivity_ViewBinding(final ModifyMobileActivity target, View source) {
        this.target = target;

        View view;
        target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
        // The back view is kept in imgBackView so unbind can remove its listener later.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        imgBackView = view;
        // The debouncing listener suppresses rapid repeated clicks, so a quick double tap calls
        // onClick once.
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
        ModifyMobileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusBar = null;
        target.mTitleTextView = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
