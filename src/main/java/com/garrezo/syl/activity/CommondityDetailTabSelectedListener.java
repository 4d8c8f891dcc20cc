/*
 * Saves the current title-bar alphas into initialScale and fadeOffset when the tab at position 1
 * is selected, so the pager cross-fade starts from them; reselection does nothing and unselection
 * only logs.
 */
package com.garrezo.syl.activity;

import android.support.design.widget.TabLayout;
import android.util.Log;

final class CommondityDetailTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final CommondityDetailActivity activity;

    CommondityDetailTabSelectedListener(CommondityDetailActivity activity) { this.activity = activity; }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 1) {
            activity.initialScale = activity.rlTitle1.getAlpha();
            activity.fadeOffset = activity.rlTitle2.getAlpha();
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) { Log.e("MMM", "onTab: " + tab.getPosition() + "||"); }
}
