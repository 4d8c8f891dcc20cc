/*
 * Delete handler for a completed order (status 5); it opens the order handling dialog for this
 * order number with type 2, the code for deleting.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.garrezo.syl.bean.OrderDetailBean;

final class OrderDeleteOrderClick implements View.OnClickListener {
    final OrderDetailResponseCallback outer;
    final OrderDetailBean bean;

    OrderDeleteOrderClick(OrderDetailResponseCallback outer, OrderDetailBean bean) {
        this.outer = outer;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailActivity.showOrderHandleDialog(outer.activity, outer.activity, bean.order_no, 2);
    }
}
