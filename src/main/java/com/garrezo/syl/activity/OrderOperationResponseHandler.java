/*
 * On result code 0 it closes the dialog, refreshes three order fragments of the open
 * SupplierOrderActivity, moves its pager to page 3 and finishes the detail screen.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class OrderOperationResponseHandler implements Callbacks.ValueCallback {

	final OrderOperationClickListener owner;

	OrderOperationResponseHandler(OrderOperationClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void accept(Object response) {
		if (JsonUtils.getCode(response.toString()) == 0) {
			owner.dialog.dismiss();
			// The fragments refreshed belong to whichever SupplierOrderActivity findActivity
			// returns.
			SupplierOrderActivity activity = (SupplierOrderActivity) BaseActivity.findActivity(SupplierOrderActivity.class);
			activity.receivedFragment.refresh();
			activity.allOrdersFragment.refresh();
			activity.deliveredFragment.refresh();
			activity.vpPager.setCurrentItem(3);
			owner.activity.finish();
		}
	}
}
