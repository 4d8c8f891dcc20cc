/*
 * On the adapter's load-more request, posts a BusinessLoadMoreTask on the list view to run after
 * 500 ms.
 */
package com.garrezo.syl.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class BusinessLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener
{

    final AssetDetailBusinessActivity activity;

    BusinessLoadMoreListener( AssetDetailBusinessActivity assetDetailBusinessActivity )
    {
        activity = assetDetailBusinessActivity;
    }

    @Override
    public final void onLoadMoreRequested()
    {
        // The task reads the activity through this listener's activity field.
        activity.rvRecycle.postDelayed( new BusinessLoadMoreTask( this ), 500L );
    }
}
