/*
 * Sends one confirmed buyer order operation. It holds the token, order_no, type code, context and
 * dialog. On click it POSTs token, order_no and type to the orders operation_order endpoint.
 * Unlike the supplier listeners it sends no s_id. DeliveredOperationResponse reads this listener's
 * fields when the reply comes back.
 */
package com.garrezo.syl.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单操作点击监听器。
 * <p>
 * 构建请求参数并发送到后端，处理操作结果。
 */
final class DeliveredOperationClickListener implements View.OnClickListener {

    final DeliveredOrderFragment fragment;
    final String token;
    final String orderNo;
    final int type;
    final Context context;
    final AlertDialog dialog;

    DeliveredOperationClickListener(DeliveredOrderFragment fragment, String token, String orderNo, int type, Context context, AlertDialog dialog) {
        this.fragment = fragment;
        this.token = token;
        this.orderNo = orderNo;
        this.type = type;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Map<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("order_no", orderNo);
        // The type code is sent as decimal text. Types 1 to 4 come from
        // DeliveredChildClickListener.
        param.put("type", type + "");
        // With no network a toast is shown and the method returns. Nothing is sent and the dialog
        // stays open.
        if (!HttpUtils.isNetworkAvailable(context)) {
            ToastUtils.show(context, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v2/orders/operation_order", context, "POST", param, new DeliveredOperationResponse(this));
    }
}
