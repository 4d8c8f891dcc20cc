/*
 * Handles the confirm click of an order-handling dialog. It posts one operation (token, supplier
 * id, order number, type) on a stock order to the supplier order-operation endpoint, then hands
 * the reply to PaymentRequestCallback, which holds this listener to reach the dialog and the
 * activity.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class PaymentRequestClickListener implements View.OnClickListener {
    final StockOrderDetailActivity activity;
    final String token;
    final String orderNo;
    final int type;
    final Context context;
    final AlertDialog alertDialog;

    PaymentRequestClickListener(StockOrderDetailActivity stockOrderDetailActivity, String str, String str2, int i, Context context, AlertDialog alertDialog) {
        this.activity = stockOrderDetailActivity;
        this.token = str;
        this.orderNo = str2;
        this.type = i;
        this.context = context;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Map<String, String> params = new HashMap<>();
        // The supplier id is read from shared preferences at click time, with an empty string as
        // the fallback when nothing is stored.
        String s_id = SpUtils.getValue("ss_id", "");
        params.put("token", this.token);
        params.put("s_id", s_id);
        params.put("order_no", this.orderNo);
        // The operation code is sent as text, so 5 goes out as "5".
        params.put("type", this.type + "");
        // Without a network only a toast shows: no request is sent and the dialog stays open, so
        // the user can tap again.
        if (!HttpUtils.isNetworkAvailable(this.context)) {
            ToastUtils.show(this.context, "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v2/supplier/supplier_operation_order", this.context, "POST", params, new PaymentRequestCallback(this));
        }
    }
}
