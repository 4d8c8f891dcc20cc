/*
 * Click handler set by OrderSupDetailLoader for status-5 orders; it opens ViewEvaluateActivity
 * with the loaded order's number as the extra "order_no", read at click time.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

final class ViewCommentsClickListener implements View.OnClickListener {
	final OrderSupDetailLoader owner;

	ViewCommentsClickListener(OrderSupDetailLoader owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(owner.activity, ViewEvaluateActivity.class);
		intent.putExtra("order_no", owner.activity.orderDetail.order_no);
		owner.activity.startActivity(intent);
	}
}
