/*
 * Finishes a card removal for BankCardActivity. When the response code is 0, the card given at
 * construction is removed from the adapter's data and the list is redrawn.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.bean.BankListBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class BankCardUnbindCallback implements Callbacks.ValueCallback
{

    final BankCardActivity activity;
    final BankListBean.Bank bank;

    BankCardUnbindCallback( BankCardActivity bankCardActivity, BankListBean.Bank bankcard )
    {
        activity = bankCardActivity;
        bank = bankcard;
    }

    @Override
    public final void accept( Object obj )
    {
        // Any other code leaves the list untouched.
        if (JsonUtils.getCode( obj.toString() ) == 0 )
        {
            activity.adapter.getData().remove( bank );
            // Needed because removing from the list returned by getData does not by itself refresh
            // the RecyclerView.
            activity.adapter.notifyDataSetChanged();
        }
    }
}
