/*
 * Generic callback that reports one item of type T together with a success flag and a message.
 */
package com.weltemex.zqks.module.common.view;

public interface ItemResultCallback<T> {

    void onItemResult(boolean success, T item, String msg);
}
