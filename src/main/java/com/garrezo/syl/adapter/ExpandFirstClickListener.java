/*
 * Sets isMore on the goods entry at fixed index 1 and rebinds every row. The goods list must
 * therefore hold at least two entries.
 */
package com.garrezo.syl.adapter;

import android.view.View;

import com.garrezo.syl.bean.OrderDetailBean;

final class ExpandFirstClickListener implements View.OnClickListener {
    final OrderDetailAdapterr adapter;

    ExpandFirstClickListener(OrderDetailAdapterr adapterVar) {
        this.adapter = adapterVar;
    }

    @Override
    public final void onClick(View view) {
        ((OrderDetailBean.Goods) this.adapter.goods.get(1)).isMore = true;
        this.adapter.notifyDataSetChanged();
    }
}
