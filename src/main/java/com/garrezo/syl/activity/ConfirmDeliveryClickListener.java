/*
 * Click handler that OrderSupDetailLoader attaches for status-3 orders; it opens the order
 * handling dialog for the loaded order with operation type 2.
 */
package com.garrezo.syl.activity;

import android.view.View;

final class ConfirmDeliveryClickListener implements View.OnClickListener {
	final OrderSupDetailLoader owner;

	ConfirmDeliveryClickListener(OrderSupDetailLoader owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		OrderSupDetailActivity.showOrderHandleDialog(owner.activity, owner.activity, owner.activity.orderDetail.order_no, 2);
	}
}
