/*
 * Receives banner clicks for a ClassinessFragment and does nothing with them, so tapping a banner
 * page has no effect.
 */
package com.garrezo.syl.fragment;

final class BannerEmptyListener implements com.youth.banner.listener.OnBannerClickListener {

    final ClassinessFragment fragment;

    BannerEmptyListener(final ClassinessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnBannerClick(final int position) {

    }

}
