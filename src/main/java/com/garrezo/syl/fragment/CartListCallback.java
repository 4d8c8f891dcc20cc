/*
 * Turns a cart list response into the shopping cart list. Gson parses the response text into
 * HomeCartListBean, and its nested data becomes a new ShopCartListAdapter stored on the fragment.
 * The fragment's recycler view then gets a linear layout and that adapter, with child clicks wired
 * to CartItemChildClickListener.
 */
package com.garrezo.syl.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.garrezo.syl.adapter.ShopCartListAdapter;
import com.garrezo.syl.bean.HomeCartListBean;
import com.garrezo.syl.net.Callbacks;

final class CartListCallback implements Callbacks.ValueCallback {

    final ShoppingcarFragment fragment;

    CartListCallback(ShoppingcarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        final Gson gson = new Gson();
        HomeCartListBean result = gson.fromJson(o.toString(), HomeCartListBean.class);

        // result.result.data is read without any null check, so the response must contain both
        // nested objects. Each response replaces the fragment's earlier adapter.
        fragment.adapter = new ShopCartListAdapter(result.result.data);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(fragment.getContext());
        fragment.recyclerview.setLayoutManager(mLayoutManager);
        fragment.adapter.setOnItemChildClickListener(new CartItemChildClickListener(this));
        fragment.recyclerview.setAdapter(fragment.adapter);
    }
}
