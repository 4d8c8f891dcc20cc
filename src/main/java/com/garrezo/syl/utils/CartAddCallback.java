/*
 * Handles the server reply to an add-to-cart request. On success it reloads the shop's cart into
 * the dialog adapter and the three summary text views, then closes the dialog. The token, shop id,
 * adapter and views are captured at construction and passed unchanged to
 * CartUtils.requestCartList.
 */
package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import com.garrezo.syl.adapter.CartDialogAdapter;
import com.garrezo.syl.net.Callbacks;

final class CartAddCallback implements Callbacks.ValueCallback {
    final String token;
    final String shopId;
    final Context context;
    final CartDialogAdapter adapter;
    final TextView totalView;
    final TextView countView;
    final TextView priceView;
    final AlertDialog dialog;

    CartAddCallback(String token, String shopId, Context context, CartDialogAdapter adapter,
                    TextView totalView, TextView countView, TextView priceView, AlertDialog dialog) {
        this.token = token;
        this.shopId = shopId;
        this.context = context;
        this.adapter = adapter;
        this.totalView = totalView;
        this.countView = countView;
        this.priceView = priceView;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object obj) {
        // A non-zero code leaves the dialog open and shows no message.
        if (JsonUtils.getCode(obj.toString()) == 0) {
            // The reload is started before the dismissal, and both happen only after a zero code.
            CartUtils.requestCartList(token, shopId, context, adapter, totalView, countView, priceView);
            dialog.dismiss();
        }
    }
}
