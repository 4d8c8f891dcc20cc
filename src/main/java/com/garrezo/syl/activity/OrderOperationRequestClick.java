/*
 * Confirm handler for the order dialog: on tap it puts token, order number and type into a
 * parameter map and POSTs them to the order operation endpoint, with OrderDetailPayCallback
 * handling the reply.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class OrderOperationRequestClick implements View.OnClickListener {
    final OrderDetailActivity activity;
    final String token;
    final String orderNo;
    final int type;
    final Context context;
    final AlertDialog dialog;

    OrderOperationRequestClick(OrderDetailActivity activity, String token, String orderNo, int type, Context context, AlertDialog dialog) {
        this.activity = activity;
        this.token = token;
        this.orderNo = orderNo;
        this.type = type;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final Map urlParams = new HashMap<>();
        urlParams.put("token", token);
        urlParams.put("order_no", orderNo);
        // type is sent as its decimal text, e.g. 3 becomes "3".
        urlParams.put("type", type + "");
        // Without a network the user only sees a toast, no request is sent and the dialog stays as
        // it is.
        if (!HttpUtils.isNetworkAvailable(context)) {
            ToastUtils.show(context, "网络不可用");
            return;
        }
        // 当type==2的时候说明是删除订单。type==3的时候是确认收货，当为1的时候是取消订单
        HttpUtils.sendRequest("/syl/v2/orders/operation_order", context, "POST", urlParams, new OrderDetailPayCallback(this));
    }
}
