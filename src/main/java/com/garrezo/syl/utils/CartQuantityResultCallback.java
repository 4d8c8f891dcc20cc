/*
 * Completes a goods cart quantity change. Once the server replies with code zero, it calls
 * CartQuantityUpdater.refreshCart to reload the cart for the integer shop id into the adapter and
 * total view. Type 1 and type 2 both take this path; other types and failed replies change
 * nothing.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.widget.TextView;

import com.garrezo.syl.adapter.CartDialogAdapter;
import com.garrezo.syl.net.Callbacks;

final class CartQuantityResultCallback implements Callbacks.ValueCallback {
    final int type;
    final String token;
    final int shopId;
    final Context context;
    final CartDialogAdapter adapter;
    final TextView totalView;

    CartQuantityResultCallback(int type, String token, int shopId, Context context, CartDialogAdapter adapter,
                               TextView totalView) {
        this.type = type;
        this.token = token;
        this.shopId = shopId;
        this.context = context;
        this.adapter = adapter;
        this.totalView = totalView;
    }

    @Override
    public final void accept(Object obj) {
        // Failure codes are dropped without any message to the user.
        if (JsonUtils.getCode(obj.toString()) == 0) {
            if (type == 1) {
                CartQuantityUpdater.refreshCart(token, shopId, context, adapter, totalView);
            } else if (type == 2) {
                CartQuantityUpdater.refreshCart(token, shopId, context, adapter, totalView);
            }
        }
    }
}
