/*
 * Click listener the About binding attaches to the back arrow; it forwards each debounced click to
 * AboutActivity.onClick, which closes the screen.
 */
package com.weltemex.zqks.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutActivity_ViewBinding$1 extends DebouncingOnClickListener {
    final AboutActivity_ViewBinding binding;
    final AboutActivity target;

    AboutActivity_ViewBinding$1(AboutActivity_ViewBinding binding, AboutActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p) {
        target.onClick(p);
    }
}
