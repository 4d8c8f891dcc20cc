/*
 * Keeps the fragment's page-number text in step with the banner pager, showing the selected page
 * as a one-based count out of the list size.
 */
package com.garrezo.syl.fragment;

import android.support.v4.view.ViewPager;

import java.util.List;

final class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

    final ClassinessFragment fragment;

    final List items;

    BannerPageChangeListener(final ClassinessFragment fragment, final List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {

    }

    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(final int position) {
        // The position is zero-based, so the second of five pages reads 2/5. The items list must
        // be the one the banner shows, or the total will not match.
        fragment.numIndicat.setText((position + 1) + "/" + items.size());
    }

}
