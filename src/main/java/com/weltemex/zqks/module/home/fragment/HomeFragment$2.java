/*
 * Retry action for the home status view: a click reloads home data through the fragment's
 * presenter, with refresh false.
 */
package com.weltemex.zqks.module.home.fragment;

import android.view.View;

import com.weltemex.zqks.business.view.DelayClickListener;

class HomeFragment$2 extends DelayClickListener {
    final HomeFragment fragment;


    HomeFragment$2(HomeFragment homeFragment) {
        fragment = homeFragment;

    }

    @Override
    public void onDelayClick(View v) {
        fragment.presenter.loadData(false);
    }
}
