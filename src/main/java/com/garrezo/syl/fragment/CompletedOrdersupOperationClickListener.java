/*
 * Sends one confirmed supplier order operation. The constructor holds the token, order_no, type
 * code, context and the dialog to close. On click it builds POST parameters, checks the network,
 * and sends the request to the supplier_operation_order endpoint.
 * CompletedOrdersupOperationResponse reads context, fragment and dialog back from this listener
 * when the reply arrives.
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

/**
 * 供应商订单操作点击监听器。
 * <p>
 * 构建请求参数并发送到后端，处理操作结果。
 */
final class CompletedOrdersupOperationClickListener implements View.OnClickListener {

    final CustomerServicesupFragment fragment;
    final String token;
    final String orderNo;
    final int type;
    final Context context;
    final AlertDialog dialog;

    CompletedOrdersupOperationClickListener(CustomerServicesupFragment fragment, String token, String orderNo, int type, Context context, AlertDialog dialog) {
        this.fragment = fragment;
        this.token = token;
        this.orderNo = orderNo;
        this.type = type;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // s_id comes from the stored "ss_id" value and is an empty string if nothing is stored.
        String sId = SpUtils.getValue("ss_id", "");
        Map<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("s_id", sId);
        param.put("order_no", orderNo);
        // The int type code is sent as its decimal text, so 2 becomes "2".
        param.put("type", type + "");
        // The map is built before this check. With no network the user sees a toast, nothing is
        // sent, and the dialog stays open.
        if (!HttpUtils.isNetworkAvailable(context)) {
            ToastUtils.show(context, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v2/supplier/supplier_operation_order", context, "POST", param, new CompletedOrdersupOperationResponse(this));
    }
}
