/*
 * Click handler attached only while the order awaits payment (status 1); it opens the order
 * handling dialog with type 1, the code for cancelling an order.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.garrezo.syl.bean.OrderDetailBean;

final class OrderCancelClick implements View.OnClickListener {
    final OrderDetailResponseCallback outer;
    final OrderDetailBean bean;

    OrderCancelClick(OrderDetailResponseCallback outer, OrderDetailBean bean) {
        this.outer = outer;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        // 取消订单按钮点击事件
        OrderDetailActivity.showOrderHandleDialog(outer.activity, outer.activity, bean.order_no, 1);
    }
}
