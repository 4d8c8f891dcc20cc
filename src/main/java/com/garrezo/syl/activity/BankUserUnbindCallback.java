/*
 * Completes a card removal for BankCardBusinessActivity. On response code 0, the card stored at
 * construction leaves the adapter's data and the list redraws.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.bean.BankListBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class BankUserUnbindCallback implements Callbacks.ValueCallback
{

    final BankCardBusinessActivity activity;
    final BankListBean.Bank bank;

    BankUserUnbindCallback( BankCardBusinessActivity bankCardBusinessActivity, BankListBean.Bank bankcard )
    {
        activity = bankCardBusinessActivity;
        bank = bankcard;
    }

    @Override
    public final void accept( Object obj )
    {
        // Any nonzero code keeps the card in the list.
        if( JsonUtils.getCode( obj.toString() ) == 0 )
        {
            activity.adapter.getData().remove( bank );
            // Required since editing the list from getData does not notify the RecyclerView.
            activity.adapter.notifyDataSetChanged();
        }
    }
}
