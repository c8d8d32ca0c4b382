/*
 * Listener the About Us binding sets on the second label; it passes each click, after
 * ButterKnife's debouncing, to AboutUsActivity.onClick, which opens the user agreement.
 */
package com.weltemex.zqks.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsActivity_ViewBinding$1 extends DebouncingOnClickListener {
    final AboutUsActivity_ViewBinding binding;
    final AboutUsActivity target;

    AboutUsActivity_ViewBinding$1(AboutUsActivity_ViewBinding binding, AboutUsActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p) {
        target.onClick(p);
    }
}
