/*
 * Handler for TobepaidOrderFragment. Message what 1 reloads the orders from a reset page, after
 * clearing the fragment's list and the adapter's data. Every other code is ignored.
 */
package com.garrezo.syl.fragment;

import android.os.Handler;
import android.os.Message;

final class TobepaidOrderHandler extends Handler
{
    final TobepaidOrderFragment fragment;

    TobepaidOrderHandler(TobepaidOrderFragment setFragment)
    {
        this.fragment = setFragment;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);

        switch (message.what)
        {
            case 1:
                // Both lists are cleared first so that rows from earlier pages do not stay once
                // the reload begins.
                this.fragment.orders.clear();
                this.fragment.adapter.getData().clear();

                this.fragment.resetPage();
                this.fragment.loadOrders();
                this.fragment.adapter.setNewData(this.fragment.orders);
                break;
            default:
                break;
        }
    }
}
