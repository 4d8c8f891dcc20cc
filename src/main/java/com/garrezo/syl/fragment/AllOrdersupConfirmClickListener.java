/*
 * Confirms an order operation from a dialog. It builds a POST body with the token, the stored
 * ss_id value as s_id, the order number and the operation type, then sends it to the
 * supplier_operation_order endpoint. AllOrdersupOperationCallback handles the response and reads
 * the fragment, context and dialog from this listener's fields.
 */
package com.garrezo.syl.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

final class AllOrdersupConfirmClickListener implements View.OnClickListener {
    final AllOrdersupFragment fragment;
    final String token;
    final String orderNo;
    final int type;
    final Context context;
    final AlertDialog dialog;

    AllOrdersupConfirmClickListener(AllOrdersupFragment fragment, String token, String orderNo, int type, Context context, AlertDialog dialog) {
        this.fragment = fragment;
        this.token = token;
        this.orderNo = orderNo;
        this.type = type;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, with an empty default passed to SpUtils.
        String s_id = SpUtils.getValue("ss_id", "");
        final Map<String, String> requestBodys = new HashMap<>();
        requestBodys.put("token", token);
        requestBodys.put("s_id", s_id);
        requestBodys.put("order_no", orderNo);
        requestBodys.put("type", type + "");
        //判断有无网络
        if (!HttpUtils.isNetworkAvailable(context)) {
            com.garrezo.syl.utils.ToastUtils.show(context, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v2/supplier/supplier_operation_order", context, "POST", requestBodys, new AllOrdersupOperationCallback(this));
    }
}
