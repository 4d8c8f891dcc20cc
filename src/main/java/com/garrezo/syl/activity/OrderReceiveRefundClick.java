/*
 * Refund handler for a shipped order (status 3): starts BatchRefundActivity with type "detail",
 * from "first" and the whole OrderDetailBean as "data", which needs the bean to be Serializable or
 * Parcelable.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.garrezo.syl.bean.OrderDetailBean;

final class OrderReceiveRefundClick implements View.OnClickListener {
    final OrderDetailResponseCallback outer;
    final OrderDetailBean bean;

    OrderReceiveRefundClick(OrderDetailResponseCallback outer, OrderDetailBean bean) {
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
