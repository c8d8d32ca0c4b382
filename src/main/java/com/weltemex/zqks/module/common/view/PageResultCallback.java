/*
 * Generic callback that hands back one page value of type T with a success flag and a message.
 */
package com.weltemex.zqks.module.common.view;

public interface PageResultCallback<T> {
    void onResult(boolean success, T page, String msg);
}
