/*
 * Evaluate handler for an order awaiting review (status 4): starts EvaluateActivity and passes
 * this order's number under the extra key order_no.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.garrezo.syl.bean.OrderDetailBean;

final class OrderEvaluateClick implements View.OnClickListener {
    final OrderDetailResponseCallback outer;
    final OrderDetailBean bean;

    OrderEvaluateClick(OrderDetailResponseCallback outer, OrderDetailBean bean) {
        this.outer = outer;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {

        Intent intent1 = new Intent(outer.activity, EvaluateActivity.class);
        intent1.putExtra("order_no", bean.order_no);
        outer.activity.startActivity(intent1);

    }
}
