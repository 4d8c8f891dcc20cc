/*
 * Handles a click on a child view inside a bank card row. It takes the card at that position from
 * the adapter's data and passes it to BankCardActivity.deleteBank.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.bean.BankListBean;

final class BankCardItemClickListener implements BaseQuickAdapter.OnItemChildClickListener
{

    final BankCardDataCallback listener;

    BankCardItemClickListener( BankCardDataCallback bankCardDataCallback )
    {
        listener = bankCardDataCallback;
    }

    @Override
    public final void onItemChildClick( BaseQuickAdapter adapter, View view, int i )
    {
        // i is the row position in the adapter; i = 0 picks the first card.
        BankListBean.Bank bankcard = (BankListBean.Bank) adapter.getData().get( i );
        listener.activity.deleteBank( bankcard );
    }
}
