/*
 * Empties the activity's list and the adapter's data, resets page and date state, puts
 * endTradeMonth back to "0", calls loadFundList and gives the list to the adapter. The spinner
 * stops last.
 */
package com.garrezo.syl.activity;

/**
 * Clears the loaded details and reloads the list from the start.
 */
final class AssetDetailRefreshTask implements Runnable
{

    final AssetDetailRefreshListener listener;

    AssetDetailRefreshTask( AssetDetailRefreshListener assetDetailRefreshListener )
    {
        listener = assetDetailRefreshListener;
    }

    @Override
    public final void run()
    {
        // capitalDetails is null after a response that carried no data, so it is cleared only when
        // present.
        if ( listener.activity.capitalDetails != null )
        {
            listener.activity.capitalDetails.clear();
        }
        listener.activity.adapter.getData().clear();
        listener.activity.resetPage();
        listener.activity.initDate();
        // Reset before loadFundList, so the reload does not start from the last page's month.
        listener.activity.endTradeMonth = "0";
        listener.activity.loadFundList();
        listener.activity.adapter.setNewData( listener.activity.capitalDetails );
        listener.activity.srlRefresh.setRefreshing( false );
    }
}
