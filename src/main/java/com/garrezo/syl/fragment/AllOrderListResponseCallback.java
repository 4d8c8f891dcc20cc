package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.OrderListBean;

final class AllOrderListResponseCallback implements com.garrezo.syl.net.Callbacks.ValueCallback {
    final AllOrderFragment fragment;

    AllOrderListResponseCallback(AllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) {
        String results = com.garrezo.syl.utils.JsonUtils.getResult(value.toString());
        OrderListBean orderListBean = new Gson().fromJson(results, OrderListBean.class);
        // Each response is appended to orders. A null or empty list takes the else branch. adapter.loadMoreComplete()
        // runs for every response, before that check.
        if (orderListBean.data != null) fragment.orders.addAll(orderListBean.data);
        fragment.adapter.loadMoreComplete();
        if (orderListBean.data != null && orderListBean.data.size() > 0) {
            //加载更多
            fragment.adapter.setNewData(fragment.orders);
        } else {
            fragment.adapter.loadMoreEnd();
            fragment.adapter.setEnableLoadMore(false);//没有更多数据
        }
    }
}
