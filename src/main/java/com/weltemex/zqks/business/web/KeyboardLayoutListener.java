/*
 * Calls the adjuster's resizeContent on every global layout pass of the view tree it is registered
 * on, including passes caused by its own requestLayout.
 */
package com.weltemex.zqks.business.web;

import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final KeyboardAdjuster adjuster;

    KeyboardLayoutListener(KeyboardAdjuster adjuster) {
        this.adjuster = adjuster;
    }

    @Override
    public void onGlobalLayout() {
        adjuster.resizeContent();
    }
}
