/*
 * Declares an empty public interface with no methods.
 */
package com.weltemex.zqks.module.tiku.callback;

public interface SaveCallback {
}
