/*
 * Parses one page of supplier orders from a response and appends it to the adapter. JsonUtils
 * extracts the result part and Gson maps it, and a null data field turns into an empty list.
 * fragment.goods is overwritten with just this page.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.OrderListBean;
import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;

final class ReceivedOrdersupListCallback implements ValueCallback {
    final ReceivedOrdersupFragment fragment;

    ReceivedOrdersupListCallback(final ReceivedOrdersupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object s) {
        String json = JsonUtils.getResult(s.toString());
        OrderListBean list = new Gson().fromJson(json, OrderListBean.class);
        this.fragment.goods = list.data != null ? list.data : new ArrayList<>();
        this.fragment.adapter.loadMoreComplete();
        // An empty page ends paging: loadMoreEnd shows the end state and load-more is switched
        // off.
        if (this.fragment.goods != null && this.fragment.goods.size() > 0) {
            this.fragment.adapter.addData((Collection) this.fragment.goods);
        } else {
            this.fragment.adapter.loadMoreEnd();
            this.fragment.adapter.setEnableLoadMore(false);
        }
    }
}
