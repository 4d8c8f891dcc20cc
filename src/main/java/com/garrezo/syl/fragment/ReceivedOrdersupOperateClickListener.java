/*
 * Confirm button of the supplier order dialog. It posts the token, s_id, order number and type to
 * supplier_operation_order and passes the reply to ReceivedOrdersupOperateCallback.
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

final class ReceivedOrdersupOperateClickListener implements View.OnClickListener {
    final ReceivedOrdersupFragment fragment;
    final String token;
    final String orderNo;
    final int type;
    final Context context;
    final AlertDialog dialog;

    ReceivedOrdersupOperateClickListener(
            final ReceivedOrdersupFragment fragment,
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
        // s_id is read through SpUtils under the key ss_id at click time, not when the listener is
        // built.
        String ss_id = SpUtils.getValue("ss_id", "");
        Map<String, String> parmar = new HashMap<>();
        parmar.put("token", this.token);
        parmar.put("s_id", ss_id);
        parmar.put("order_no", this.orderNo);
        // type is sent as decimal text, so 2 becomes "2".
        parmar.put("type", this.type + "");
        // When offline, only a toast is shown: no request is sent and the dialog stays open.
        if (!HttpUtils.isNetworkAvailable(this.context)) {
            ToastUtils.show(this.context, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v2/supplier/supplier_operation_order", this.context, "POST", parmar, new ReceivedOrdersupOperateCallback(this));
    }
}
