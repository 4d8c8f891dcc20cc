package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.OrderDetailBean;

/**
 * Parses the order detail from the response result and passes the bean to printOrder.
 */
final class AllOrdersupDetailCallback implements com.garrezo.syl.net.Callbacks.ValueCallback {
    final AllOrdersupFragment fragment;

    AllOrdersupDetailCallback(AllOrdersupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object dataString) {
        String results = com.garrezo.syl.utils.JsonUtils.getResult(dataString.toString());
        OrderDetailBean orderDetailBean = new Gson().fromJson(results, OrderDetailBean.class);
        fragment.printOrder(orderDetailBean);
    }
}
