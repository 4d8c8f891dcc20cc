/*
 * Click handler for an order action button. It posts the token, order number and action type to
 * the order operation endpoint. The response goes to AllOrderOperationCallback, which receives
 * this listener and so its fragment, context and dialog.
 */
package com.garrezo.syl.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.garrezo.syl.MyApplication;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class OrderOperationClickListener implements View.OnClickListener {

    final AllOrderFragment fragment;

    final String token;

    final String orderNo;

    /**
     * The action code, sent as decimal text in the type parameter.
     */
    final int type;

    //当前页面的上下文
    final Context context;

    /**
     * The dialog is kept for AllOrderOperationCallback, which gets this listener; the click itself
     * never touches it.
     */
    final AlertDialog dialog;

    OrderOperationClickListener(AllOrderFragment fragment, String token, String orderNo, int type, Context context, AlertDialog dialog) {
        this.fragment = fragment;
        this.token = token;
        this.orderNo = orderNo;
        this.type = type;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("order_no", orderNo);
        params.put("type", "" + type);
        // Without a network the click only shows a toast; no request is sent and the dialog is
        // left as it is.
        if (!HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
            ToastUtils.show(context, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v2/orders/operation_order", context, "POST", params, new AllOrderOperationCallback(this));
    }
}
