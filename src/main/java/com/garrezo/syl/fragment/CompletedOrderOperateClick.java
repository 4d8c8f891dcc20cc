/*
 * Sends the order operation confirmed in the completed-orders dialog. A click builds a POST form
 * from the token given at construction, the s_id stored under the ss_id preference, the order
 * number and the operation type. It posts the form to the supplier order-operation endpoint, with
 * a callback that reloads the list on success. Without a network it only shows a fixed toast, and
 * nothing is sent.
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

/**
 * 描述：已完成订单页操作项点击事件
 */
final class CompletedOrderOperateClick implements View.OnClickListener {
    final SCompletedOrderFragment fragment;
    final String token;
    final String orderNo;
    final int type;
    final Context context;
    final AlertDialog dialog;

    //构造方法
    CompletedOrderOperateClick(SCompletedOrderFragment fragment, String token, String orderNo, int type, Context context, AlertDialog dialog) {
        this.fragment = fragment;
        this.token = token;
        this.orderNo = orderNo;
        this.type = type;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        //获取操作用数据
        Map<String, String> map = new HashMap<>();
        // If the preference is absent, s_id is the empty string, and that is still sent.
        String s_id = SpUtils.getValue("ss_id", "");
        map.put("token", token);
        map.put("s_id", s_id);
        map.put("order_no", orderNo);
        // The type is sent as its decimal text, so 5 becomes "5".
        map.put("type", type + "");

        //判断网络连接状态
        if (HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
            //发送网络请求
            HttpUtils.sendRequest("/syl/v2/supplier/supplier_operation_order", context, "POST", map,
                    new CompletedOrderOperateCallback(this));
        } else {
            //给出提示
            ToastUtils.showToast(context, "\u7f51\u7edc\u4e0d\u53ef\u7528");
        }
    }
}
