/*
 * Handles the pay button of a stock order detail, which StockOrderDetailCallback attaches only for
 * status 1 orders. A click opens StockCashierActivity with the order number as pay_no and
 * total_price as money, then waits for its result under request code 101.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.garrezo.syl.bean.OrderDetailBean;

final class OrderDetailPayClickListener implements View.OnClickListener {
    final OrderDetailBean bean;
    final StockOrderDetailCallback callback;

    OrderDetailPayClickListener(StockOrderDetailCallback callback, OrderDetailBean orderDetailBean) {
        this.callback = callback;
        this.bean = orderDetailBean;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.callback.target, StockCashierActivity.class);
        intent.putExtra("pay_no", this.bean.order_no);
        intent.putExtra("money", this.bean.total_price);
        this.callback.target.startActivityForResult(intent, 101);
    }
}
