/*
 * Answers the adapter's load-more request by posting an AssetDetailLoadMoreTask on the list view,
 * to run 500 ms later.
 */
package com.garrezo.syl.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class AssetDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener
{

    final AssetDetailActivity activity;

    AssetDetailLoadMoreListener( AssetDetailActivity assetDetailActivity )
    {
        activity = assetDetailActivity;
    }

    @Override
    public final void onLoadMoreRequested()
    {
        // The task reaches the activity through this listener's activity field.
        activity.rvRecycle.postDelayed( new AssetDetailLoadMoreTask( this ), 500L );
    }
}
