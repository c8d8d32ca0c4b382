/*
 * Subclass of DelayClickListener that passes each view received in onDelayClick to the owning
 * FilterNavView's onViewClick, which then acts on the view id.
 */
package com.weltemex.zqks.module.common.view;

import android.view.View;

import com.weltemex.zqks.business.view.DelayClickListener;

class NavClickListener extends DelayClickListener {

    final FilterNavView navView;

    NavClickListener(FilterNavView view) {
        this.navView = view;
    }

    @Override
    public void onDelayClick(View view) {
        this.navView.onViewClick(view);
    }
}
