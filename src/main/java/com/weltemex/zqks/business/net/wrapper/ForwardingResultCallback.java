/*
 * Overrides onStart, onSuccess and onError only to call the empty parent methods, so nothing
 * happens; as an EmptyResultCallback it still gets parsed data.
 */
package com.weltemex.zqks.business.net.wrapper;

public class ForwardingResultCallback<T> extends EmptyResultCallback<T> {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(T data) {
        super.onSuccess(data);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        super.onError(errorCode, errorMsg);
    }
}
