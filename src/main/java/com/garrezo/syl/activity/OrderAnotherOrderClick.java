/*
 * Click handler set on the another-order button of a completed order (status 5); it opens the
 * order handling dialog for this order number with type code 4.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.garrezo.syl.bean.OrderDetailBean;

final class OrderAnotherOrderClick implements View.OnClickListener {
    final OrderDetailResponseCallback outer;
    final OrderDetailBean bean;

    OrderAnotherOrderClick(OrderDetailResponseCallback outer, OrderDetailBean bean) {
        this.outer = outer;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailActivity.showOrderHandleDialog(outer.activity, outer.activity, bean.order_no, 4);
    }
}
