/*
 * Message handler for PurchaseManageActivity: a message with what 2 reloads the stock fragment's
 * shopping cart, and any other code does nothing after the base call.
 */
package com.garrezo.syl.activity;

import android.os.Handler;
import android.os.Message;

final class PurchaseManageMessageHandler extends Handler {
	final PurchaseManageActivity activity;

	PurchaseManageMessageHandler(PurchaseManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 2) {
			activity.stockFragment.loadShopCart();
		}
	}
}
