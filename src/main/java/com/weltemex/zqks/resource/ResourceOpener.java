/*
 * Opens a menu entry by running the listener immediately, on the caller's thread.
 */
package com.weltemex.zqks.resource;

import android.content.Context;

/**
 * Opens a menu entry given by its AppConfig key. The app holds no per-entry resource, so every
 * entry runs its own action.
 */
public class ResourceOpener {

    public static void open(MenuItemListener listener, Context context, String key) {
        listener.onItemClick();
    }
}
