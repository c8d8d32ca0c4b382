/*
 * Debounces clicks: a subclass puts its action in onDelayClick, and onClick lets it run at most
 * once per MIN_CLICK_DELAY_TIME milliseconds.
 */
package com.weltemex.zqks.business.view;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores clicks following the last handled one within MIN_CLICK_DELAY_TIME,
 * so a quick double tap opens a page or sends a request only once.
 */
public abstract class DelayClickListener implements View.OnClickListener {

    public static final long MIN_CLICK_DELAY_TIME = 500;

    // 0 lets the first click through; uptime never goes back, unlike the wall clock
    private long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        long now = SystemClock.uptimeMillis();
        // Ignored clicks do not move lastClickTime. With clicks at 1000, 1300 and 1600 ms, the
        // action runs at 1000 and at 1600, because 1600 is 600 ms after the last handled click.
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = now;
        onDelayClick(view);
    }

    public abstract void onDelayClick(View view);
}
