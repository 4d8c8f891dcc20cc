/*
 * Pay button handler for an unpaid order (status 1): opens CashierActivity so the order can be
 * paid there, passing its order number.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.garrezo.syl.bean.OrderDetailBean;

final class OrderPayClick implements View.OnClickListener {
    final OrderDetailResponseCallback outer;
    final OrderDetailBean bean;

    OrderPayClick(OrderDetailResponseCallback outer, OrderDetailBean bean) {
        this.outer = outer;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(outer.activity, CashierActivity.class);
        intent.putExtra("pay_no", bean.order_no); // “pay_no”为订单号
        outer.activity.startActivity(intent);
    }
}
