/*
 * Refund handler for a paid order not yet shipped (status 2): starts BatchRefundActivity with type
 * "detail", from "first" and the bean as "data", so the bean must be Serializable or Parcelable.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.garrezo.syl.bean.OrderDetailBean;

final class OrderShipRefundClick implements View.OnClickListener {
    final OrderDetailResponseCallback outer;
    final OrderDetailBean bean;

    OrderShipRefundClick(OrderDetailResponseCallback outer, OrderDetailBean bean) {
        this.outer = outer;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        Intent intent2 = new Intent(outer.activity, BatchRefundActivity.class);
        intent2.putExtra("type", "detail");
        intent2.putExtra("from", "first");
        intent2.putExtra("data", bean);
        outer.activity.startActivity(intent2);

    }
}
