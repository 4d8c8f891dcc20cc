/*
 * Responds to a swipe-to-refresh on InviteCourtestyActivity by posting an InviteRefreshRunnable to
 * the activity's handler with a 500 ms delay.
 */
package com.garrezo.syl.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class InviteRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final InviteCourtestyActivity activity;

    InviteRefreshListener(InviteCourtestyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.handler.postDelayed(new InviteRefreshRunnable(this), 500);
    }
}
