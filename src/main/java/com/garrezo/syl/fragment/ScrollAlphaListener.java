/*
 * Maps the scroll offset of the detail page to the alpha of the host activity's two title bars.
 * The banner height stored in goodsCount by GlobalLayoutListener is the fade range: bar 1 shows at
 * the top and bar 2 shows past the banner.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.activity.CommondityDetailActivity;
import com.garrezo.syl.widget.GradationScrollView;

final class ScrollAlphaListener implements GradationScrollView.ScrollCallback {

    final GlobalLayoutListener outer;

    ScrollAlphaListener(final GlobalLayoutListener outer) {
        this.outer = outer;
    }

    @Override
    public final void onScroll(final int scrollY) {
        final CommondityDetailActivity activity = (CommondityDetailActivity) outer.fragment.getActivity();
        assert activity != null;
        // cross-fade the two title bars while scrolling over the banner
        if (scrollY < 0) {
            activity.rlTitle1.setAlpha(1F);
            activity.rlTitle2.setAlpha(0F);
        } else if (scrollY < outer.fragment.goodsCount) {
            // Alpha grows three times as fast as the scroll share. With goodsCount 600 and scrollY
            // 100, bar 2 is at 0.5 and bar 1 at 0.5; by scrollY 200, bar 1 is at 0. A goodsCount
            // of 0 skips this branch, so the division never sees zero.
            final float scale = (float) scrollY / outer.fragment.goodsCount;
            final float alpha = 3F * scale;
            activity.rlTitle2.setAlpha(alpha);
            activity.rlTitle1.setAlpha(Math.max(0F, 1F - alpha));
        } else {
            activity.rlTitle2.setAlpha(1F);
            activity.rlTitle1.setAlpha(0F);
        }
    }

}
