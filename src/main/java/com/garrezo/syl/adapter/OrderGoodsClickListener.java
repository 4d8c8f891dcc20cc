/*
 * Opens StockOrderDetailActivity for the order_no of the goods object captured when the listener
 * was built, so each instance stays tied to one row.
 */
package com.garrezo.syl.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garrezo.syl.activity.StockOrderDetailActivity;
import com.garrezo.syl.bean.OrderListBean;

final class OrderGoodsClickListener implements View.OnClickListener {

    private final SOrderListAdapter adapter;
    private final OrderListBean.Goods goods;

    OrderGoodsClickListener(SOrderListAdapter adapter, OrderListBean.Goods goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext, StockOrderDetailActivity.class);
        intent.putExtra("order_no", goods.order_no);
        ((Activity)adapter.mContext).startActivityForResult(intent, 0x65);
    }
}
