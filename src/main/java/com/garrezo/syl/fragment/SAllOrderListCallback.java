package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.OrderListBean;
import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;

import java.util.Collection;

/**
 * Parses one page reply and makes its data the fragment's current goodsList.
 */
final class SAllOrderListCallback implements ValueCallback {
    final SAllOrderFragment fragment;

    SAllOrderListCallback(final SAllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object s) {
        String json = JsonUtils.getResult(s.toString());
        OrderListBean list = new Gson().fromJson(json, OrderListBean.class);
        this.fragment.goodsList = list.data;
        this.fragment.adapter.b();
        // A null or empty data list takes the other adapter branch, so nothing is added for an
        // empty page.
        if (this.fragment.goodsList != null && this.fragment.goodsList.size() > 0) {
            this.fragment.adapter.a((Collection) this.fragment.goodsList);
        } else {
            this.fragment.adapter.c();
            this.fragment.adapter.a(false);
        }
    }
}
