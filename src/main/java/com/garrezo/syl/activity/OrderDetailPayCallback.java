/*
 * Handles the reply to an order operation started from OrderOperationRequestClick. On result code
 * 0 it dismisses the owner's dialog and broadcasts refresh intents for the order list tabs. It
 * then acts on the owner's type: types 1 and 3 reload the order detail, type 4 opens the cart and
 * finishes, and type 2 toasts the server message and finishes.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.ActivityTransitionUtils;
import com.garrezo.syl.utils.BroadcastSender;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class OrderDetailPayCallback implements Callbacks.ValueCallback {

	final OrderOperationRequestClick owner;

	OrderDetailPayCallback(OrderOperationRequestClick owner) {
		this.owner = owner;
	}

	@Override
	public final void accept(Object response) {
		// Nonzero codes are ignored: the dialog stays open and nothing is broadcast.
		if (JsonUtils.getCode(response.toString()) == 0) {
			String msg = JsonUtils.getMsg(response.toString());
			owner.dialog.dismiss();
			BroadcastSender.notifyToBePaidOrder(owner.activity);
			LocalBroadcastManager.getInstance(owner.activity).sendBroadcast(new Intent("syl.myorderactivity.allorder"));
			LocalBroadcastManager.getInstance(owner.activity).sendBroadcast(new Intent("syl.myorderactivity.deliveredorder"));
			LocalBroadcastManager.getInstance(owner.activity).sendBroadcast(new Intent("syl.myorderactivity.receiveorder"));
			LocalBroadcastManager.getInstance(owner.activity).sendBroadcast(new Intent("syl.myorderactivity.completedorder"));
			ActivityTransitionUtils.finishTransition(owner.activity);
			// Any other type gets only the dismissal, the broadcasts and the transition.
			if (owner.type == 1) {
				owner.activity.loadOrderDetail();
			} else if (owner.type == 4) {
				owner.activity.startActivity(new Intent(owner.activity, CarActivity.class));
				ActivityTransitionUtils.startTransition(owner.activity);
				owner.activity.finish();
			} else if (owner.type == 3) {
				owner.activity.loadOrderDetail();
			}else if(owner.type == 2){
				ToastUtils.show(owner.context, msg);
				owner.activity.finish();
			}
		}
	}
}
