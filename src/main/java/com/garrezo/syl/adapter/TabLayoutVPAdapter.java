/*
 * Pages through a supplied fragment list with tab titles from a parallel list. The page count
 * follows the titles, not the fragments.
 */
package com.garrezo.syl.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabLayoutVPAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public TabLayoutVPAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        // The count comes from titles, so fragments must hold at least as many entries, or getItem
        // throws IndexOutOfBoundsException.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Since position is below getCount, which is titles.size(), the modulo leaves it
        // unchanged; e.g. 3 titles and position 2 give index 2.
        return titles.get(position % titles.size());
    }

}
