/*
 * Feeds a fixed list of fragments to a DragDetailFragmentPagerAdapter, with page titles taken from
 * a built-in three-entry array.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.garrezo.syl.widget.DragDetailFragmentPagerAdapter;

import java.util.List;

public class SylOneAdapter extends DragDetailFragmentPagerAdapter {

    /**
     * Titles are looked up by page index, so the fragment list can have at most three entries
     * before getPageTitle throws ArrayIndexOutOfBoundsException.
     */
    String[] titles = new String[]{"商品", "详情", "推荐"};

    private List<Fragment> fragments;

    public SylOneAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
