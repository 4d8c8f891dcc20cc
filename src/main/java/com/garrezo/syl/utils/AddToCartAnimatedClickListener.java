/*
 * Posts an add-to-cart request for the specification chosen in a dialog. It sends the session
 * token, the id of the selected specification and the quantity as form values. The chosen index
 * and the quantity live in one-element arrays that other listeners also write, so the values sent
 * are whatever those listeners held at the moment of the click. The reply goes to a
 * PaymentResultCallback built with this listener, which lets that callback reach the dialog,
 * layout, views and source code kept here.
 */
package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

final class AddToCartAnimatedClickListener implements View.OnClickListener {
    final String token;
    final com.garrezo.syl.bean.GoodSpecifications specifications;
    /**
     * One-slot holder shared with the specification picker. Element 0 is the index into
     * specifications_all, and it is read at click time rather than when this listener is built.
     */
    final int[] selectedIndex;
    final int[] quantity;
    final Context context;
    final AlertDialog dialog;
    final int source;
    final RelativeLayout cartLayout;
    final View sourceView;
    final TextView cartCountView;

    AddToCartAnimatedClickListener(String token, com.garrezo.syl.bean.GoodSpecifications specifications, int[] selectedIndex,
                                   int[] quantity, Context context, AlertDialog dialog, int source, RelativeLayout cartLayout,
                                   View sourceView, TextView cartCountView) {
        this.token = token;
        this.specifications = specifications;
        this.selectedIndex = selectedIndex;
        this.quantity = quantity;
        this.context = context;
        this.dialog = dialog;
        this.source = source;
        this.cartLayout = cartLayout;
        this.sourceView = sourceView;
        this.cartCountView = cartCountView;
    }

    @Override
    public final void onClick(View v) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("token", token);
        // An index outside specifications_all makes List.get throw here, before any request is
        // built. The id becomes a string by concatenation with "".
        stringStringMap.put("specifications_id", specifications.specifications_all.get(selectedIndex[0]).id + "");
        stringStringMap.put("num", quantity[0] + "");
        // When the network is unavailable, only a toast saying so is shown. No request is sent and
        // the callback never runs.
        if (HttpUtils.isNetworkAvailable(context)) {
            HttpUtils.sendRequest("/syl/v1/syl_join_shop", context, "POST", stringStringMap, new PaymentResultCallback(this));
        } else {
            ToastUtils.show(context, "网络不可用");
        }
    }
}
