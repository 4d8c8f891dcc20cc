/*
 * Rewrites the image pager's indicator text each time a page is selected. The scroll callbacks are
 * left empty.
 */
package com.garrezo.syl.activity;

import android.support.v4.view.ViewPager;

/**
 * Keeps the page indicator on the selected page, e.g. selecting index 2 of 5 shows 3 and 5.
 */
final class ImagePagerPageChangeListener implements ViewPager.OnPageChangeListener {
    final ImagePagerActivity activity;

    ImagePagerPageChangeListener(ImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // position is 0-based, hence the +1. The total is read from the adapter on each call, so a
        // changed page count is reflected the next time a page is selected.
        CharSequence text = activity.getString(com.garrezo.syl.R.string.viewpager_indicator,
                position + 1, activity.viewPager.getAdapter().getCount());
        activity.indicatorView.setText(text);
    }
}
