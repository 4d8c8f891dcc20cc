/*
 * Takes one page of capital details for AssetDetailBusinessActivity, appends it to the adapter and
 * remembers the last item's trade month in endTradeMonth for the next request. loadMoreComplete
 * runs on every response first, so the adapter leaves its loading state whatever the page holds.
 * An empty page then ends load-more.
 */
package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.CapitalDetailBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;

final class AssetDetailBusinessDataCallback implements Callbacks.ValueCallback
{

    final AssetDetailBusinessActivity activity;

    AssetDetailBusinessDataCallback( AssetDetailBusinessActivity assetDetailBusinessActivity )
    {
        activity = assetDetailBusinessActivity;
    }

    @Override
    public final void accept( Object obj )
    {
        // JsonUtils.getResult pulls the payload out of the raw response text before Gson maps it
        // onto CapitalDetailBean.
        final CapitalDetailBean capitalBean = new Gson().fromJson(
                JsonUtils.getResult( obj.toString() ),
                CapitalDetailBean.class );
        // Replaces the list with this page only. The list is empty when the response carries no
        // data.
        activity.capitalDetails = capitalBean.data != null ? capitalBean.data : new ArrayList<>();
        activity.adapter.loadMoreComplete();
        if( activity.capitalDetails == null
            || activity.capitalDetails.size() <= 0 )
        {
            // loadMoreEnd shows the end state. Disabling load-more stops further page requests
            // from the adapter.
            activity.adapter.loadMoreEnd();
            activity.adapter.setEnableLoadMore( false );
        }
        else
        {
            // addData appends to what the adapter already shows. Pages therefore add up on screen
            // while capitalDetails holds only the latest one.
            activity.adapter.addData( ( Collection )activity.capitalDetails );
            int i = activity.capitalDetails.size();
            // the last loaded month is the start point for the next page
            CapitalDetailBean.TitleContent titleContent = ( CapitalDetailBean.TitleContent )activity.capitalDetails.get( i - 1 );
            String s = titleContent.trade_month;
            activity.endTradeMonth = s;
        }
    }
}
