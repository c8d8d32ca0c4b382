/*
 * Forwards the clicked banner row's bound position to the adapter's item listener, and does
 * nothing while no listener is set.
 */
package com.weltemex.zqks.module.home.adapter;

import android.view.View;

class CustomToutiaoAdapter$1 implements View.OnClickListener {
    final BannerTextAdapter adapter;
    final int position;


    CustomToutiaoAdapter$1(BannerTextAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onItemClick(this.position);
        }
    }
}
