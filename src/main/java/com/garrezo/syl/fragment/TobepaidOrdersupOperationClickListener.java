/*
 * Sends one supplier operation for one order when its view is clicked. It reads the stored
 * supplier id and builds a POST body of token, s_id, order number and type code. Offline, it shows
 * a toast and sends nothing; otherwise TobepaidOrdersupOperationCallback handles the reply.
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

final class TobepaidOrdersupOperationClickListener implements View.OnClickListener
{
    final TobepaidOrdersupFragment fragment;
    final String token;
    final String orderNo;
    final int type;
    final Context context;
    final AlertDialog dialog;

    TobepaidOrdersupOperationClickListener(TobepaidOrdersupFragment setFragment, String setToken, String setOrderNo, int setType, Context setContext, AlertDialog setDialog)
    {
        this.fragment = setFragment;
        this.token = setToken;
        this.orderNo = setOrderNo;
        this.type = setType;
        this.context = setContext;
        this.dialog = setDialog;
    }

    @Override
    public final void onClick(View view)
    {
        // Supplier id stored under "ss_id"; when no value is stored, the given default is what
        // gets sent as s_id.
        String sId = SpUtils.getValue("ss_id", "");
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", this.token);
        paramsMap.put("s_id", sId);
        paramsMap.put("order_no", this.orderNo);
        // The operation code goes out as a decimal string: for example, 2 becomes "2".
        paramsMap.put("type", "" + this.type);

        // Offline, the dialog stays open and no callback runs.
        if (!HttpUtils.isNetworkAvailable(this.context))
        {
            ToastUtils.show(this.context, "网络不可用");
            return;
        }

        // 请求数据
        HttpUtils.sendRequest("/syl/v2/supplier/supplier_operation_order", this.context, "POST", paramsMap, new TobepaidOrdersupOperationCallback(this));
    }
}
