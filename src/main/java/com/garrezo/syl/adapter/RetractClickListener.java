/*
 * Clears isMore on the goods entry at the adapter's collapsedCount index, then asks the adapter to
 * rebind every row.
 */
package com.garrezo.syl.adapter;

import android.view.View;

import com.garrezo.syl.bean.OrderDetailBean;

final class RetractClickListener implements View.OnClickListener {
    final OrderDetailAdapterr adapter;

    RetractClickListener(OrderDetailAdapterr adapterVar) {
        this.adapter = adapterVar;
    }

    @Override
    public final void onClick(View view) {
        ((OrderDetailBean.Goods) adapter.goods.get(adapter.collapsedCount)).isMore = false;
        adapter.notifyDataSetChanged();
    }
}
