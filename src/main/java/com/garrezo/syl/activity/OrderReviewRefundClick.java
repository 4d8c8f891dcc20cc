/*
 * Refund handler for an order awaiting review (status 4): starts BatchRefundActivity with type
 * "detail", from "first" and the whole bean as "data", so the bean must be Serializable or
 * Parcelable.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.garrezo.syl.bean.OrderDetailBean;

final class OrderReviewRefundClick implements View.OnClickListener {
    final OrderDetailResponseCallback outer;
    final OrderDetailBean bean;

    OrderReviewRefundClick(OrderDetailResponseCallback outer, OrderDetailBean bean) {
        this.outer = outer;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(outer.activity, BatchRefundActivity.class);
        intent.putExtra("type", "detail");
        intent.putExtra("from", "first");
        intent.putExtra("data", bean);
        outer.activity.startActivity(intent);
    }
}
