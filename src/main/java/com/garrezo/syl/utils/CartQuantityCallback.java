/*
 * Reacts to the reply for a cart quantity change by reloading the shop's cart into the adapter and
 * summary views when the server reports success. The type field records which operation was sent,
 * 1 or 2, and both values lead to the same reload. Any other type, or a non-zero code, leaves the
 * views as they are.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.widget.TextView;

import com.garrezo.syl.adapter.CartDialogAdapter;
import com.garrezo.syl.net.Callbacks;

final class CartQuantityCallback implements Callbacks.ValueCallback {
    final int type;
    final String token;
    final String shopId;
    final Context context;
    final CartDialogAdapter adapter;
    final TextView totalView;
    final TextView countView;
    final TextView priceView;

    CartQuantityCallback(int type, String token, String shopId, Context context, CartDialogAdapter adapter,
                         TextView totalView, TextView countView, TextView priceView) {
        this.type = type;
        this.token = token;
        this.shopId = shopId;
        this.context = context;
        this.adapter = adapter;
        this.totalView = totalView;
        this.countView = countView;
        this.priceView = priceView;
    }

    @Override
    public final void accept(Object obj) {
        // The reply is turned into a string before its code is read; a failure code produces no
        // message.
        if (JsonUtils.getCode(obj.toString()) == 0) {
            if (type == 1) {
                CartUtils.requestCartList(token, shopId, context, adapter, totalView, countView, priceView);
            } else if (type == 2) {
                CartUtils.requestCartList(token, shopId, context, adapter, totalView, countView, priceView);
            }
        }
    }
}
