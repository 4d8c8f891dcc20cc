/*
 * Handles item clicks by opening OrderSupDetailActivity for the order captured at construction,
 * passing order_no as "order_no" and expecting a result under request code 101.
 */
package com.garrezo.syl.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.activity.OrderSupDetailActivity;
import com.garrezo.syl.bean.OrderListBean;

final class SupOrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final OrderSupplierListAdapter adapter;
    final OrderListBean.Goods goods;

    SupOrderItemClickListener(OrderSupplierListAdapter adapterVar, OrderListBean.Goods goods) {
        this.adapter = adapterVar;
        this.goods = goods;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The clicked position and adapter arguments are ignored; every click opens the same
        // captured order.
        Intent intent = new Intent(adapter.mContext, OrderSupDetailActivity.class);
        intent.putExtra("order_no", this.goods.order_no);
        ((Activity) adapter.mContext).startActivityForResult(intent, 101);
    }
}
