/*
 * No-op ResultCallback for subclasses to override. LifecycleResultCallback gives listeners of this
 * type fastjson-parsed payloads.
 */
package com.weltemex.zqks.business.net.wrapper;

public class EmptyResultCallback<T> implements ResultCallback<T> {

    @Override
    public void onStart() {

    }

    @Override
    public void onError(int errorCode, String errorMsg) {

    }

    @Override
    public void onSuccess(T data) {

    }

    @Override
    public void onResultWithFlag(boolean flag, T data) {

    }
}
