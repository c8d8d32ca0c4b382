/* Stand-in for FlycoTabLayout 2.1.2 (com.flyco.tablayout), not served by any registry:
   only the members this app calls, doing the work over the design library's TabLayout. */
package com.flyco.tablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A tab strip bound to a ViewPager: one tab per page, titled by the adapter's page titles.
 */
public class SlidingTabLayout extends TabLayout {

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the tabs from the pager's adapter and keeps them in sync with its pages and its
     * current page; a tapped tab shows its page.
     */
    public void setViewPager(ViewPager vp) {
        // A pager without an adapter just gives no tabs here, while the library throws
        // IllegalStateException for a null pager or adapter.
        setupWithViewPager(vp);
    }

    /** Selects the tab at position. */
    public void onPageSelected(int position) {
        Tab tab = getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }
}
