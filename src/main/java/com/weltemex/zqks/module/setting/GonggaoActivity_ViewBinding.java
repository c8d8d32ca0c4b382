/*
 * Binds GonggaoActivity's views and its back-button handler, and unbind undoes both. The
 * constructor looks up each view by id under a root view, writes it into the activity's fields,
 * and attaches a listener that forwards clicks to onClick; unbind clears those fields and the
 * listener.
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

public class GonggaoActivity_ViewBinding implements Unbinder {
    private GonggaoActivity target;

    private View imgBackView;

    @UiThread
    public GonggaoActivity_ViewBinding(GonggaoActivity target) {
        // With no root given, the activity window's decor view is searched, so the content layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GonggaoActivity_ViewBinding(final GonggaoActivity target, View source) {
        this.target = target;

        View view;
        target.mStatusBar = Utils.findRequiredView(source, R.id.bar_status_bar, "field 'mStatusBar'");
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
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
        GonggaoActivity target = this.target;
        // A second unbind throws rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusBar = null;
        target.mTitleTextView = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
