/*
 * When the edit response carries code 0, this shows a success toast, resets the static goods-form
 * state, returns result 102 and finishes the activity.
 */
package com.garrezo.syl.activity;

import android.content.Intent;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class EditGoodsCallback implements Callbacks.ValueCallback {
	final AddGoodsActivity activity;

	EditGoodsCallback(AddGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void accept(Object result) {
		int code = JsonUtils.getCode(result.toString());
		// Any non-zero code leaves the screen as it is, with no message.
		if (code == 0) {
			ToastUtils.show(activity, "编辑成功");
			// These lists and flags are static, so they outlive the activity; clearing them keeps
			// the next form from starting with this goods' data.
			AddGoodsActivity.specificationList.clear();
			AddGoodsActivity.detailList.clear();
			MixTrueActivity.content = "";
			AddGoodsActivity.pictureTextStatus = 0;
			activity.setResult(102, new Intent(activity, ShopManagerActivity.class));
			activity.finish();
		}
	}
}
