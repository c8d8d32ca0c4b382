/* Stand-in for SmartRefreshLayout 1.1.0 (com.scwang.smartrefresh), not served by any registry:
   only the members this app calls, doing the work over the framework. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A header shown above the content while it is pulled down and while it refreshes.
 */
public interface RefreshHeader {

    /** The view the layout places above its content. */
    View getView();

    /** The content is pulled down by offset; percent reaches 1 at the refresh threshold (height). */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** Refreshing has started. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Refreshing has ended; returns the time in ms the header wants to stay (not used here). */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
