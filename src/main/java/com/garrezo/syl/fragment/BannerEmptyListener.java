package com.garrezo.syl.fragment;

/**
 * Receives a banner position and does nothing with it.
 */
final class BannerEmptyListener implements com.youth.banner.a.a_2 {

    final ClassinessFragment fragment;

    BannerEmptyListener(final ClassinessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(final int position) {

    }

}
