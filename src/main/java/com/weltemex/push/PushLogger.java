/*
 * Thin wrappers over android.util.Log that pass the caller's tag through unchanged.
 */
package com.weltemex.push;

import android.util.Log;

/**
 * Log lines of the push helpers, one method per level.
 */
class PushLogger {

    static void info(String tag, String message) {
        Log.i(tag, message);
    }

    static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
