/*
 * Generic callback that reports a list of T with a success flag, with separate methods for the
 * first result and a more result.
 */
package com.weltemex.zqks.module.common.view;

import java.util.List;

public interface ListResultCallback<T> {
    void onListResult(boolean success, List<T> list);
    void onMoreResult(boolean success, List<T> list);
}
