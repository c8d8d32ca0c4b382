/* Stand-in for SmartRefreshLayout 1.1.0 (com.scwang.smartrefresh), not served by any registry:
   only the members this app calls, doing the work over the framework. */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * Creates the header of every SmartRefreshLayout (see SmartRefreshLayout.setDefaultRefreshHeaderCreator).
 */
public interface DefaultRefreshHeaderCreator {

    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
