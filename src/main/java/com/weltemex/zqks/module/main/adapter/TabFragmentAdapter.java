/*
 * Pages a list of BaseFragment into a tabbed ViewPager, with optional titles. setFragments stores
 * the list and notifies the pager, and because every item reports POSITION_NONE, all pages are
 * rebuilt through getItem. setPrimaryItem records the visible page in currentFragment. release
 * runs each fragment's onDestroy and drops the list, and nothing is saved for the pager to
 * restore.
 */
package com.weltemex.zqks.module.main.adapter;

import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.weltemex.zqks.business.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentAdapter extends FragmentStatePagerAdapter {

    private FragmentTransaction transaction;
    private ArrayList<BaseFragment> fragments;
    /**
     * Last page passed to setPrimaryItem; null before any page is shown or when that page is not a
     * BaseFragment.
     */
    public BaseFragment currentFragment;

    private List<String> titles;

    public TabFragmentAdapter(FragmentManager fm) {
        super(fm);
        // This transaction is begun here, but removals from destroyItem go through the
        // superclass's own.
        transaction = fm.beginTransaction();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments != null ? fragments.get(position) : null;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentFragment = object instanceof BaseFragment ? (BaseFragment) object : null;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // The superclass commits its pending fragment transaction here; any exception from it is
        // caught and dropped.
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object comes from instantiateItem, which hands back a fragment from this list, so
        // the cast holds for these pages.
        super.destroyItem(container, position, (BaseFragment) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes notifyDataSetChanged destroy and recreate every page instead of keeping existing
        // ones by position.
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    public ArrayList<BaseFragment> getFragments() {
        return fragments;
    }

    public void setFragments(ArrayList<BaseFragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is set it must have at least getCount() entries, or get throws for the
        // higher positions.
        return titles != null ? titles.get(position) : super.getPageTitle(position);
    }

    public void release() {
        if (fragments != null) {
            try {
                // If one onDestroy throws, the loop stops there and later fragments are skipped,
                // but the list is still cleared below.
                for (BaseFragment baseFragment : fragments) {
                    baseFragment.onDestroy();
                }
            } catch (Exception e) {
            }
            fragments.clear();
            fragments = null;
            transaction = null;
        }
    }
}
