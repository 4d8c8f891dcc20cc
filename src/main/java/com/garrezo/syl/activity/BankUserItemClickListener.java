/*
 * Handles a click on a child view in a row of BankCardBusinessActivity's card list. The card at
 * that adapter position is passed to the activity's deleteBank.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.bean.BankListBean;

final class BankUserItemClickListener implements BaseQuickAdapter.OnItemChildClickListener
{

    final BankUserDataCallback listener;

    BankUserItemClickListener( BankUserDataCallback bankUserDataCallback )
    {
        listener = bankUserDataCallback;
    }

    @Override
    public final void onItemChildClick( BaseQuickAdapter adapter, View view, int i )
    {
        // i indexes the adapter's data; for example, i = 1 gives the second card.
        BankListBean.Bank bankcard = ( BankListBean.Bank )adapter.getData().get( i );
        listener.activity.deleteBank( bankcard );
    }
}
