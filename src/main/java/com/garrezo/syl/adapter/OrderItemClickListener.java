/*
 * Handles BaseQuickAdapter item clicks by opening OrderDetailActivity for the goods captured at
 * construction, with its order_no under key "order_no".
 */
package com.garrezo.syl.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.activity.OrderDetailActivity;
import com.garrezo.syl.bean.OrderListBean;

final class OrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final OrderListAdapter adapter;
    final OrderListBean.Goods goods;

    OrderItemClickListener(OrderListAdapter adapterVar, OrderListBean.Goods goods) {
        this.adapter = adapterVar;
        this.goods = goods;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The clicked position i and the adapter argument are ignored, so every click opens the
        // same captured order.
        Intent intent = new Intent(adapter.mContext, OrderDetailActivity.class);
        intent.putExtra("order_no", this.goods.order_no);
        adapter.mContext.startActivity(intent);
    }
}
