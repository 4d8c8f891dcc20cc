/*
 * Does the same page handling for AssetDetailActivity. It appends the page to the adapter, moves
 * endTradeMonth to the page's last month, or ends load-more when the page is empty. Here the
 * parsed data is stored as it is, so capitalDetails may be null.
 */
package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.CapitalDetailBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.Collection;

final class AssetDetailDataCallback implements Callbacks.ValueCallback
{

    final AssetDetailActivity activity;

    AssetDetailDataCallback( AssetDetailActivity assetDetailActivity )
    {
        activity = assetDetailActivity;
    }

    @Override
    public final void accept( Object obj )
    {
        final CapitalDetailBean capitalBean = new Gson().fromJson(
                JsonUtils.getResult( obj.toString() ),
                CapitalDetailBean.class );
        // A response without data leaves capitalDetails null, and the check below treats that as
        // an empty page.
        activity.capitalDetails = capitalBean.data;
        activity.adapter.loadMoreComplete();
        if( activity.capitalDetails == null
            || activity.capitalDetails.size() <= 0 )
        {
            activity.adapter.loadMoreEnd();
            activity.adapter.setEnableLoadMore( false );
        }
        else
        {
            // The adapter keeps earlier pages, so each call adds only the newly received items.
            activity.adapter.addData( ( Collection )activity.capitalDetails );
            int i = activity.capitalDetails.size();
            // the last loaded month is the start point for the next page
            CapitalDetailBean.TitleContent titlecontent = ( CapitalDetailBean.TitleContent )activity.capitalDetails.get( i - 1 );
            String s = titlecontent.trade_month;
            activity.endTradeMonth = s;
        }
    }
}
