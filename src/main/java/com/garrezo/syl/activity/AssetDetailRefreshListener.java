/*
 * On a swipe-to-refresh gesture, posts an AssetDetailRefreshTask on the activity's handler to run
 * after 500 ms.
 */
package com.garrezo.syl.activity;

import android.support.v4.widget.SwipeRefreshLayout;

final class AssetDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{

    final AssetDetailActivity activity;

    AssetDetailRefreshListener( AssetDetailActivity assetDetailActivity )
    {
        activity = assetDetailActivity;
    }

    @Override
    public final void onRefresh()
    {
        // The refresh spinner stays shown until the task switches it off.
        activity.handler.postDelayed( new AssetDetailRefreshTask( this ), 500L );
    }
}
