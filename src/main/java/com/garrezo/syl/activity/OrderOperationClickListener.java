/*
 * Click handler for the confirm button of an order handling dialog. It posts the token, order
 * number and operation type to the supplier order-operation endpoint, and
 * OrderOperationResponseHandler acts on the reply.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class OrderOperationClickListener implements View.OnClickListener {

	final OrderSupDetailActivity activity;
	final String token;
	final String orderNo;
	final int type;
	final Context context;
	final AlertDialog dialog;

	OrderOperationClickListener(OrderSupDetailActivity activity, String token, String orderNo, int type, Context context, AlertDialog dialog) {
		this.activity = activity;
		this.token = token;
		this.orderNo = orderNo;
		this.type = type;
		this.context = context;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		Map<String, String> map = new HashMap<>();
		map.put("token", token);
		map.put("order_no", orderNo);
		// The type goes as a decimal string, e.g. 2 becomes "2".
		map.put("type", type + "");
		// When offline nothing is sent and the dialog stays open, so the user can tap again.
		if (!HttpUtils.isNetworkAvailable(context)) {
			ToastUtils.show(context, "网络不可用");
			return;
		}
		HttpUtils.sendRequest("/syl/v2/supplier/supplier_operation_order", context, "POST", map, new OrderOperationResponseHandler(this));
	}
}
