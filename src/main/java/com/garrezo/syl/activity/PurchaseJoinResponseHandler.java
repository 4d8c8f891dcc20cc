/*
 * On result code 0 for an add-to-cart request, toasts the server message and sends the purchase
 * price broadcast; any other code is dropped without a message.
 */
package com.garrezo.syl.activity;

import android.widget.Toast;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.BroadcastSender;
import com.garrezo.syl.utils.JsonUtils;

final class PurchaseJoinResponseHandler implements Callbacks.ValueCallback {
	final PurchaseSearchItemClickListener owner;

	PurchaseJoinResponseHandler(PurchaseSearchItemClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void accept(Object response) {
		if (JsonUtils.getCode(response.toString()) == 0) {
			Toast.makeText(owner.activity, JsonUtils.getMsg(response.toString()), Toast.LENGTH_SHORT).show();
			BroadcastSender.notifyPurchasePrice(owner.activity);
		}
	}
}
