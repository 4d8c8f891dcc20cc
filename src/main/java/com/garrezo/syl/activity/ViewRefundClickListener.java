/*
 * Click handler set by OrderSupDetailLoader when refund_status exceeds 1; it opens
 * ViewRefundDetailActivity with the loaded order number as the extra "order_no", read at click
 * time.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

final class ViewRefundClickListener implements View.OnClickListener {

	final OrderSupDetailLoader owner;

	ViewRefundClickListener(OrderSupDetailLoader owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(owner.activity, ViewRefundDetailActivity.class);
		intent.putExtra("order_no", owner.activity.orderDetail.order_no);
		owner.activity.startActivity(intent);
	}
}
