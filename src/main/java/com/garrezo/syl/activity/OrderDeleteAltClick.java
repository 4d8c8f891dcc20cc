/*
 * Delete handler for a cancelled order (status 6); it opens the order handling dialog with type 2,
 * the code for deleting this order.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.garrezo.syl.bean.OrderDetailBean;

final class OrderDeleteAltClick implements View.OnClickListener {
    final OrderDetailResponseCallback outer;
    final OrderDetailBean bean;

    OrderDeleteAltClick(OrderDetailResponseCallback outer, OrderDetailBean bean) {
        this.outer = outer;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailActivity.showOrderHandleDialog(outer.activity, outer.activity, bean.order_no, 2);
    }
}
