/*
 * Finishes the launch activity once routing to the main page has arrived, so the launch screen is
 * not left under it.
 */
package com.weltemex.zqks.module.launch;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

class MainArrivalCallback extends NavCallback {
    final LaunchPermissionCallback listener;

    MainArrivalCallback(LaunchPermissionCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onArrival(Postcard postcard) {
        listener.activity.finish();
    }
}
