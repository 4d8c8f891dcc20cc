/*
 * Shows the response's result text as a toast and then closes the NormalUserActivity. No response
 * code is checked, so any response closes the screen.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class NormalUserFinishCallback implements Callbacks.ValueCallback {
	final NormalUserActivity activity;

	NormalUserFinishCallback(NormalUserActivity normalUserActivity) {
		this.activity = normalUserActivity;
	}

	@Override
	public final void accept(Object obj) {
		ToastUtils.showToast(this.activity, JsonUtils.getResult(obj.toString()));
		this.activity.finish();
	}
}
