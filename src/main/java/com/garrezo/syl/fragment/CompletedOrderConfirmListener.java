/*
 * Confirm button of an order operation dialog. It builds a POST to the order operation endpoint
 * with the token, the order number and the numeric type as text. The reply goes to
 * CompletedOrderOperationCallback, which reads the context, dialog, type and fragment back from
 * this listener. Without network it shows a toast and leaves the dialog open.
 */
package com.garrezo.syl.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class CompletedOrderConfirmListener implements View.OnClickListener {
    final CompletedOrderFragment fragment;
    final String token;
    final String orderNo;
    final int type;
    final Context context;
    final AlertDialog dialog;

    CompletedOrderConfirmListener(CompletedOrderFragment fragment, String token, String orderNo, int type, Context context, AlertDialog dialog) {
        this.fragment = fragment;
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
        map.put("type", type + "");

        // The dialog is dismissed only by the callback, so it stays up until a reply arrives.
        if (!HttpUtils.isNetworkAvailable(context)) {
            ToastUtils.show(context, "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v2/orders/operation_order", context, "POST", map, new CompletedOrderOperationCallback(this));
        }
    }
}
