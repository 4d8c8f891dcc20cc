/*
 * Takes a page of delivered orders from the response's result part, stores it on the fragment and
 * appends it to the adapter. An empty page ends and disables load-more for the list.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.OrderListBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 已送达订单响应回调监听器
 */
final class DeliveredOrdersResponseCallback implements Callbacks.ValueCallback {
    /**
     * 拿到的响应数据被展示到订单列表视图上
     */
    final DeliveredOrdersupFragment fragment;

    DeliveredOrdersResponseCallback(DeliveredOrdersupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        String s = JsonUtils.getResult(o.toString());
        Gson gson = new Gson();
        OrderListBean orderListBean = gson.fromJson(s, OrderListBean.class);
        // A missing data list becomes an empty list, so goodsList is never null after this line.
        fragment.goodsList = orderListBean.data != null ? orderListBean.data : new ArrayList<>();
        // loadMoreComplete runs first in both branches, before any end-of-list state is set.
        fragment.adapter.loadMoreComplete();
        // Null or empty data takes the else branch, so addData((Collection)) only ever gets a non-empty
        // list.
        if (fragment.goodsList != null && fragment.goodsList.size() > 0) {
            fragment.adapter.addData((Collection) fragment.goodsList);
        } else {
            fragment.adapter.loadMoreEnd();
            fragment.adapter.setEnableLoadMore(false);
        }
    }
}
