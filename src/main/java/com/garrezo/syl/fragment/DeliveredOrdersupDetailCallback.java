/*
 * Parses an order-detail reply into OrderDetailBean with Gson and passes the object to
 * DeliveredOrdersupFragment's static showOrderDetail, which is the only consumer here.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.OrderDetailBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

/**
 * 处理订单详情响应回调。
 * <p>
 * 解析订单详情数据并交给 showOrderDetail 处理。
 */
final class DeliveredOrdersupDetailCallback implements Callbacks.ValueCallback {

    final DeliveredOrdersupFragment fragment;

    DeliveredOrdersupDetailCallback(DeliveredOrdersupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object response) {
        String jsonString = JsonUtils.getResult(response.toString());
        Gson gson = new Gson();
        OrderDetailBean info = gson.fromJson(jsonString, OrderDetailBean.class);
        DeliveredOrdersupFragment.showOrderDetail(this.fragment, info);
    }
}
