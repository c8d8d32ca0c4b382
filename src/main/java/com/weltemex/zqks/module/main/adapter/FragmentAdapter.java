/*
 * Feeds a ViewPager from a list of BaseFragment kept by reference, with zero pages while the list
 * is null. setFragments only swaps the list and does not notify the pager, and no page state is
 * saved or restored.
 */
package com.weltemex.zqks.module.main.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.weltemex.zqks.business.fragment.BaseFragment;

import java.util.ArrayList;

public class FragmentAdapter extends FragmentStatePagerAdapter {

    private ArrayList<BaseFragment> fragments;

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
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
    }

    /**
     * Empties the list object itself, which is the same one the caller passed to setFragments,
     * then drops the reference so getCount returns 0.
     */
    public void clearFragments() {
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
    }
}
