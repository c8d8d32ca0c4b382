/*
 * A ViewPager whose page changes only through setCurrentItem calls, because swipes never page. The
 * scrollable flag decides only whether those programmatic changes animate, and the caller's
 * smoothScroll argument is ignored.
 */
package com.weltemex.zqks.base.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoSlideViewPager extends ViewPager {
    private boolean scrollable = true;

    public NoSlideViewPager(Context context) {
        super(context);
    }

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, scrollable);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, scrollable);
    }

    public void setScrollable(boolean scrollable){
        this.scrollable = scrollable;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false leaves touches with the children, and the true from onTouchEvent
        // swallows whatever reaches the pager, so ViewPager's own paging never runs.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }

}
