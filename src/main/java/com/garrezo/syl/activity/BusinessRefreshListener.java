/*
 * On swipe-to-refresh, posts a BusinessRefreshTask on AssetDetailBusinessActivity's handler to run
 * after 500 ms.
 */
package com.garrezo.syl.activity;

import android.support.v4.widget.SwipeRefreshLayout;

final class BusinessRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{

    final AssetDetailBusinessActivity activity;

    BusinessRefreshListener( AssetDetailBusinessActivity assetDetailBusinessActivity )
    {
        activity = assetDetailBusinessActivity;
    }

    @Override
    public final void onRefresh()
    {
        // The spinner keeps showing until the task turns it off.
        activity.handler.postDelayed( new BusinessRefreshTask( this ), 500L );
    }
}
