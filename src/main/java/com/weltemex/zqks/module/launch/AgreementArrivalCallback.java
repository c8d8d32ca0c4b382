/*
 * Closes the launch screen once the user-agreement page has been reached, so that page is not left
 * sitting over the launch activity.
 */
package com.weltemex.zqks.module.launch;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

class AgreementArrivalCallback extends NavCallback {
    final LaunchPermissionCallback listener;

    AgreementArrivalCallback(LaunchPermissionCallback listener) {
        this.listener = listener;
    }
    @Override
    public void onArrival(Postcard postcard) {
        listener.activity.finish();
    }
}
