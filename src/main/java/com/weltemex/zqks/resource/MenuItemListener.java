/*
 * A callback run when a menu entry is opened.
 */
package com.weltemex.zqks.resource;

/**
 * The action of one menu entry, run by ResourceOpener when the entry is opened.
 */
public interface MenuItemListener {

    void onItemClick();
}
