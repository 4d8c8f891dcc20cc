/*
 * Sets isMore on the goods entry at the adapter's collapsedCount index, then asks the adapter to
 * rebind every row.
 */
package com.garrezo.syl.adapter;

import android.view.View;

import com.garrezo.syl.bean.OrderDetailBean;

final class ExpandClickListener implements View.OnClickListener {
    final OrderDetailAdapterc adapter;

    ExpandClickListener(OrderDetailAdapterc adapterVar) {
        this.adapter = adapterVar;
    }

    @Override
    public final void onClick(View view) {
        ((OrderDetailBean.Goods) adapter.goods.get(adapter.collapsedCount)).isMore = true;
        adapter.notifyDataSetChanged();
    }
}
