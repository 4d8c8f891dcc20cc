/*
 * Runs after the banner's layout pass. It records the banner's measured height in goodsCount and
 * unregisters itself from the banner's tree observer. It then installs the scroll listener that
 * fades the title bars over that height.
 */
package com.garrezo.syl.fragment;

import android.view.ViewTreeObserver;

final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ClassinessFragment fragment;

    GlobalLayoutListener(final ClassinessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        fragment.goodsCount = fragment.bannerHome.getHeight();
        fragment.bannerHome.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.jdGsv.setScrollViewListener(new ScrollAlphaListener(this));
    }

}
