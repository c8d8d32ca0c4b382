/*
 * Resizes an activity's content view when the soft keyboard opens or closes. assistActivity
 * attaches a global layout listener to the first child of android.R.id.content. On each layout
 * pass, resizeContent compares the visible window height with the last one seen; when it changes,
 * it sets the child's height to the space above the keyboard or back to the full height. The
 * registered listener holds the adjuster, so callers need no reference to it. The activity's
 * content view must be set before the call.
 */
package com.weltemex.zqks.business.web;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.weltemex.zqks.business.utils.StatusBarUtils;

import java.lang.ref.WeakReference;

public class KeyboardAdjuster {

    private View contentView;
    private FrameLayout.LayoutParams contentLayoutParams;
    /**
     * Last visible height that was handled; it starts at 0, so the first layout pass with a
     * non-zero height resizes.
     */
    private int usableHeightPrevious;
    private Activity activity;
    private boolean fullScreen;

    public static void assistActivity(Activity activity, boolean fullScreen) {
        new KeyboardAdjuster(activity, fullScreen);
    }

    private KeyboardAdjuster(Activity activity, boolean fullScreen) {
        this.fullScreen = fullScreen;
        this.activity = new WeakReference<>(activity).get();
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        // If the activity has no content view yet, there is no child and the constructor returns
        // without registering.
        this.contentView = content.getChildAt(0);

        if (contentView == null) {
            return;
        }
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    final void resizeContent() {
        if (contentView == null || contentLayoutParams == null || activity == null) {
            return;
        }
        int usableHeightNow = this.computeUsableHeight();
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }

        Rect visibleFrameRect = new Rect();
        contentView.getRootView().getWindowVisibleDisplayFrame(visibleFrameRect);
        // Example: if usableHeightSansKeyboard is 2000 and usableHeightNow is 1200, the difference
        // is 800, which is above 2000/4 = 500, so the height becomes 1200. If usableHeightNow is
        // 1900, the difference of 100 stays below 500 and the height becomes 2000.
        int usableHeightSansKeyboard = visibleFrameRect.bottom - visibleFrameRect.top;
        if (!fullScreen) {
            // Outside full-screen mode the status bar height is added back, so the total also
            // covers the area under the status bar.
            usableHeightSansKeyboard += StatusBarUtils.getStatusBarHeight(activity);
        }
        int heightDifference = usableHeightSansKeyboard - usableHeightNow;
        if (heightDifference > (usableHeightSansKeyboard / 4)) {
            contentLayoutParams.height = usableHeightSansKeyboard - heightDifference;
        } else {
            contentLayoutParams.height = usableHeightSansKeyboard;
        }
        contentView.requestLayout();
        // Stored only after a resize, so later layout passes at the same height return early and
        // the requestLayout above does not keep repeating.
        usableHeightPrevious = usableHeightNow;
    }

    private int computeUsableHeight() {
        if (contentView == null) {
            return 0;
        }

        Rect visibleFrameRect = new Rect();
        contentView.getWindowVisibleDisplayFrame(visibleFrameRect);
        return visibleFrameRect.bottom - visibleFrameRect.top;
    }

}
