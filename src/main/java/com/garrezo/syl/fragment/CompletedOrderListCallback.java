/*
 * Parses an order list reply and appends it to the order adapter. A missing data array is treated
 * as empty, and an empty page ends load-more and turns it off, so no further pages are requested.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.OrderListBean;
import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;

final class CompletedOrderListCallback implements ValueCallback {
    final CompletedOrderFragment fragment;

    CompletedOrderListCallback(CompletedOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object response) {
        String resultJson = JsonUtils.getResult(response.toString());
        OrderListBean goodsResult = new Gson().fromJson(resultJson, OrderListBean.class);
        fragment.goods = goodsResult.data != null ? goodsResult.data : new ArrayList<>();
        // loadMoreComplete runs before the size check, so the loading footer closes in both
        // branches.
        fragment.adapter.loadMoreComplete();
        if (fragment.goods != null && fragment.goods.size() > 0) {
            fragment.adapter.addData((Collection) fragment.goods);
        } else {
            fragment.adapter.loadMoreEnd();
            fragment.adapter.setEnableLoadMore(false);
        }
    }
}
