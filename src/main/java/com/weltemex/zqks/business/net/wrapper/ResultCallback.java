/*
 * Receives a request's lifecycle: onStart, then a success, a flagged result, or an error code with
 * a message.
 */
package com.weltemex.zqks.business.net.wrapper;

public interface ResultCallback<T> {
    void onStart();

    void onError(int errorCode, String errorMsg);

    void onSuccess(T data);

    void onResultWithFlag(boolean flag, T data);
}
