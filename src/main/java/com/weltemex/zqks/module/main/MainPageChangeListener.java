/*
 * Keeps MainActivity's tab selection in step with the ViewPager. Every scroll-state change goes to
 * all fragments, and the selection is swapped only when scrolling settles on a new page.
 */
package com.weltemex.zqks.module.main;

import android.support.v4.view.ViewPager;

import com.weltemex.zqks.business.fragment.BaseFragment;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (activity.fragments == null || activity.destroyed) {
            return;
        }
        int current = activity.mViewPager.getCurrentItem();
        int size = activity.fragments.size();
        for (int i = 0; i < size; i++) {
            activity.fragments.get(i).onPageStateChanged(state, current);
        }

        // Selection changes are detected here rather than in onPageSelected, so they fire only
        // once the pager is idle. Example: a swipe from page 0 to 2 passes dragging and settling
        // states on to the fragments. At idle, 2 differs from 0, so fragment 0 is unselected,
        // currentTabIndex becomes 2 and fragment 2 is selected.
        boolean settled = (state == ViewPager.SCROLL_STATE_IDLE);
        boolean tabChanged = settled;
        tabChanged &= (current != activity.currentTabIndex);

        if (tabChanged) {
            BaseFragment fragment = activity.getFragment(activity.currentTabIndex);
            if (fragment != null) {
                fragment.onUnselected();
            }
            activity.currentTabIndex = current;
            activity.getCurrentFragment().onSelected();
        }
    }
}
