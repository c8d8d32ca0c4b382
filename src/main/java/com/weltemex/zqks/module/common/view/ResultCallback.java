/*
 * Generic callback that reports a result item of type T with a success flag and a message.
 */
package com.weltemex.zqks.module.common.view;

public interface ResultCallback<T> {
    void onResult(boolean success, T item, String msg);
}
