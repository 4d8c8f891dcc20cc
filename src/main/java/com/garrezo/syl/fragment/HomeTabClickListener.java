/*
 * Click handler that looks up the live HomeActivity through BaseActivity.findActivity. It shows
 * the classification tab first, then switches to fragment index 1.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.activity.HomeActivity;
import com.garrezo.syl.base.BaseActivity;

final class HomeTabClickListener implements android.view.View.OnClickListener {
    final AllCarCallback fragment;

    HomeTabClickListener(AllCarCallback callback) {
        this.fragment = callback;
    }

    @Override
    public final void onClick(android.view.View view) {
        HomeActivity activity = (HomeActivity) BaseActivity.findActivity(HomeActivity.class);
        activity.showClassificationTab();
        activity.switchFragment(1);
    }
}
