/*
 * Sends one operation for one order when its view is clicked. It builds a POST body of token,
 * order number and type code. Offline, it shows a network-unavailable toast and returns; otherwise
 * it passes the reply to TobepaidOrderOperationCallback.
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
 * Sends one operation for one order. Type is the code given to showOrderHandleDialog: 1 cancel, 2
 * delete, 3 confirm receipt, 4 reorder.
 */
final class TobepaidOrderOperationClickListener implements View.OnClickListener
{
    final TobepaidOrderFragment fragment;
    final String token;
    final String orderNo;
    /**
     * Operation code, sent as a decimal string: for example, 3 becomes "3".
     */
    final int type;
    final Context context;
    /**
     * Dialog that TobepaidOrderOperationCallback closes once a reply arrives.
     */
    final AlertDialog dialog;

    TobepaidOrderOperationClickListener(TobepaidOrderFragment setFragment, String setToken, String setOrderNo, int setType, Context setContext, AlertDialog setDialog)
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
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", this.token);
        paramsMap.put("order_no", this.orderNo);
        paramsMap.put("type", "" + this.type);

        // The body is built before this check, but nothing is sent when offline, and the dialog
        // then stays open.
        if (!HttpUtils.isNetworkAvailable(this.context))
        {
            ToastUtils.show(this.context, "网络不可用");
            return;
        }

        // 请求数据
        HttpUtils.sendRequest("/syl/v2/orders/operation_order", this.context, "POST", paramsMap, new TobepaidOrderOperationCallback(this));
    }
}
