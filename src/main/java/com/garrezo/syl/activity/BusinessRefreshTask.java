/*
 * Resets AssetDetailBusinessActivity in order: empties the list and the adapter's data, resets the
 * query and date, sets endTradeMonth to "0", calls loadFundList, hands the list to the adapter and
 * stops the spinner.
 */
package com.garrezo.syl.activity;

/**
 * Clears the loaded details and reloads the list from the start.
 */
final class BusinessRefreshTask implements Runnable
{
    final BusinessRefreshListener listener;

    BusinessRefreshTask( BusinessRefreshListener businessRefreshListener )
    {
        listener = businessRefreshListener;
    }

    @Override
    public final void run()
    {
        // AssetDetailBusinessDataCallback stores an empty list rather than null when a response
        // has no data.
        listener.activity.capitalDetails.clear();
        listener.activity.adapter.getData().clear();
        listener.activity.resetQuery();
        listener.activity.initDate();
        // Reset before loading, so the reload does not start from the last page's month.
        listener.activity.endTradeMonth = "0";
        listener.activity.loadFundList();
        listener.activity.adapter.setNewData( listener.activity.capitalDetails );
        listener.activity.srlRefresh.setRefreshing( false );
    }
}
