/*
 * Cross-fades the two title bars as the detail pager scrolls, starting from alphas captured when a
 * drag begins on the first page. pendingCount holds the selected page index, and initialScale and
 * fadeOffset hold the starting alphas.
 */
package com.garrezo.syl.activity;

import android.support.v4.view.ViewPager;
import android.util.Log;

final class CommondityDetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final CommondityDetailActivity activity;

    CommondityDetailPageChangeListener(CommondityDetailActivity activity) { this.activity = activity; }

    @Override
    public final void onPageScrolled(int i, float f, int i1) {
        Log.e("MMM", "onPageScrolled: " + i + "||" + f + "***" + activity.initialScale + "***" + activity.fadeOffset);

        // cross-fade the two title bars while leaving the first page
        if (i == 0) {
            // The two alphas move in opposite directions with offset f; for example, starting at 1
            // and 0, f = 0.3 gives title1 0.7 and title2 0.3.
            activity.rlTitle1.setAlpha(activity.initialScale - f);
            activity.rlTitle2.setAlpha(activity.fadeOffset + f);
        } else {
            // Any page past the first shows only the second title bar.
            activity.rlTitle1.setAlpha(0.0f);
            activity.rlTitle2.setAlpha(1.0f);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // State 1 is ViewPager's dragging state; starting alphas are saved only when the drag
        // begins from page 0.
        if (i == 1) {
            if (activity.pendingCount == 0) {
                activity.initialScale = activity.rlTitle1.getAlpha();
                activity.fadeOffset = activity.rlTitle2.getAlpha();
                Log.e("MMM", "onPageScrollStateChanged: " + activity.initialScale + "||" + activity.fadeOffset);
            }
        } else Log.e("MMM", "onPageScrollStateChanged: ");
    }

    @Override
    public final void onPageSelected(int i) { activity.pendingCount = i; }
}
