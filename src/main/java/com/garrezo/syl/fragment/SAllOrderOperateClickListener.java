/*
 * Confirm button of the all-orders dialog. It posts the token, s_id, order number and type to the
 * same supplier_operation_order endpoint and passes the reply to SAllOrderOperateCallback.
 */
package com.garrezo.syl.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.garrezo.syl.MyApplication;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

// 操作订单接口调用
final class SAllOrderOperateClickListener implements View.OnClickListener {
    final SAllOrderFragment fragment;
    final String token;
    final String orderNo;
    final int type;
    final Context context;
    final AlertDialog dialog;

    SAllOrderOperateClickListener(
            final SAllOrderFragment fragment,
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
        // s_id is read through SpUtils under the key ss_id each time the button is clicked.
        String ss_id = SpUtils.getValue("ss_id", "");
        parmar.put("token", this.token);
        parmar.put("s_id", ss_id);
        parmar.put("order_no", this.orderNo);
        // type is sent as decimal text, so 5 becomes "5".
        parmar.put("type", this.type + "");
        // The network is checked with MyApplication's context, while the toast uses the dialog's
        // context. When offline, nothing is sent and the dialog stays open.
        if (!HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
            ToastUtils.show(this.context, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v2/supplier/supplier_operation_order", this.context, "POST", parmar, new SAllOrderOperateCallback(this));
    }
}
