/*
 * Turns the response of updateWechat into notifyStatus calls: success carries null data and an
 * empty message, failure carries the error text, and the code is dropped.
 */
package com.weltemex.zqks.module.mine.presenter;

import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

class FormCallback extends StringResultCallback {

    final MinePresenter presenter;

    FormCallback(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String obj) {
        presenter.notifyStatus(true, null, "");
    }

    @Override
    public void onError(int code, String error) {
        presenter.notifyStatus(false, null, error);
    }

}
