/*
 * Handles the confirm-received button, which StockOrderDetailCallback attaches only for status 3
 * orders. A click shows the activity's order-handling dialog for this order number with operation
 * type 4.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.garrezo.syl.bean.OrderDetailBean;

final class OrderDetailReceiveClickListener implements View.OnClickListener {
    final OrderDetailBean bean;
    final StockOrderDetailCallback callback;

    OrderDetailReceiveClickListener(StockOrderDetailCallback callback, OrderDetailBean orderDetailBean) {
        this.callback = callback;
        this.bean = orderDetailBean;
    }

    @Override
    public final void onClick(View view) {
        this.callback.target.showOrderHandleDialog(this.callback.target, this.bean.order_no, 4);
    }
}
