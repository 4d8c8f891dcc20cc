/*
 * Confirm button of a supplier order dialog. It posts the token, the stored supplier id, the order
 * number and the type to the supplier order operation endpoint. The reply goes to
 * CompletedOrdersupOperationCallback, which uses this listener's context, dialog and fragment.
 * Without network it shows a toast and the dialog stays open.
 */
package com.garrezo.syl.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class CompletedOrdersupConfirmListener implements View.OnClickListener {
    final CompletedOrdersupFragment fragment;
    final String token;
    final String orderNo;
    final int type;
    final Context context;
    final AlertDialog dialog;

    CompletedOrdersupConfirmListener(CompletedOrdersupFragment fragment, String token, String orderNo, int type, Context context, AlertDialog dialog) {
        this.fragment = fragment;
        this.token = token;
        this.orderNo = orderNo;
        this.type = type;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // s_id is read from the ss_id preference at click time, so a change made after the dialog
        // opened is picked up.
        String ss_id = SpUtils.getValue("ss_id", "");

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("s_id", ss_id);
        map.put("order_no", orderNo);
        map.put("type", type + "");

        // The dialog is dismissed only by the callback, so it stays up until a reply arrives.
        if (!HttpUtils.isNetworkAvailable(context)) {
            ToastUtils.show(context, "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v2/supplier/supplier_operation_order", context, "POST", map, new CompletedOrdersupOperationCallback(this));
        }
    }
}
