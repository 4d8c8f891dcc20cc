/*
 * Handles the reply to an add-bank-card request: on result code 0 it shows a toast, returns result
 * code 101 to the caller and closes the activity.
 */
package com.garrezo.syl.activity;

import android.content.Intent;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class AddBankCardResponseHandler implements Callbacks.ValueCallback {

	final AddBanckCardActivity activity;

	AddBankCardResponseHandler(AddBanckCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void accept(Object response) {
		// Any nonzero code leaves the screen open with no message.
		if (JsonUtils.getCode(response.toString()) == 0) {
			ToastUtils.show(activity, "添加成功");
			activity.setResult(101, new Intent(activity, BankCardActivity.class));
			activity.finish();
		}
	}
}
