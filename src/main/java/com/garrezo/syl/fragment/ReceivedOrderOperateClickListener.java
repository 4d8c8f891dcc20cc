/*
 * Confirm button of the order-operation dialog. It posts the token, order number and type to the
 * operation_order endpoint and passes the reply to ReceivedOrderOperateCallback, which reads this
 * listener's fields.
 */
package com.garrezo.syl.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class ReceivedOrderOperateClickListener implements View.OnClickListener {
    final ReceivedOrderFragment fragment;
    final String token;
    final String orderNo;
    final int type;
    final Context context;
    final AlertDialog dialog;

    ReceivedOrderOperateClickListener(
            final ReceivedOrderFragment fragment,
            final String token,
            final String orderNo,
            final int type,
            final Context context,
            final AlertDialog dialog) {
        this.fragment = fragment;
        this.token = token;
        this.orderNo = orderNo;
        this.type = type;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        Map<String, String> parmar = new HashMap<>();
        parmar.put("token", this.token);
        parmar.put("order_no", this.orderNo);
        // The int type is sent as decimal text, so 3 becomes "3".
        parmar.put("type", this.type + "");
        // With no network, a toast is shown and no request is made. The dialog stays open, so the
        // user can tap again.
        if (!HttpUtils.isNetworkAvailable(this.context)) {
            ToastUtils.show(this.context, "网络不可用");
            return;
        }
        // The request is a POST, and the callback gets this listener as its parent.
        HttpUtils.sendRequest("/syl/v2/orders/operation_order", this.context, "POST", parmar, new ReceivedOrderOperateCallback(this));
    }
}
