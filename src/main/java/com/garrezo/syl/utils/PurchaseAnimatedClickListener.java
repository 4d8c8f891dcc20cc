/*
 * Posts a purchase-cart request to the v2 endpoint with the token, an s_id read from SpUtils under
 * "ss_id", the selected specification id and the quantity. The index and quantity are read from
 * shared one-element arrays at click time. The reply goes to PurchaseAnimatedResponseCallback,
 * which reads the dialog, source code and views kept here. It uses them to close the dialog and
 * choose an animation.
 */
package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

final class PurchaseAnimatedClickListener implements View.OnClickListener {
    final String token;
    final com.garrezo.syl.bean.GoodSpecifications specifications;
    final int[] selectedIndex;
    final int[] quantity;
    final Context context;
    final AlertDialog dialog;
    /**
     * Read by the response callback: 303 runs the local dot animation, 302 delegates to
     * FlyAnimUtil, and any other value only closes the dialog.
     */
    final int source;
    final RelativeLayout cartLayout;
    final View sourceView;
    final TextView cartCountView;

    PurchaseAnimatedClickListener(String token, com.garrezo.syl.bean.GoodSpecifications specifications, int[] selectedIndex,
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
        // Read on every click rather than in the constructor, so the latest stored value is always
        // the one sent.
        String s_id = SpUtils.getValue("ss_id", "");
        stringStringMap.put("token", token);
        stringStringMap.put("s_id", s_id);
        // The index must be within specifications_all, or get throws before the request is built.
        stringStringMap.put("specifications_id", specifications.specifications_all.get(selectedIndex[0]).id + "");
        stringStringMap.put("num", quantity[0] + "");
        // Offline, only the "network unavailable" toast appears and the callback never runs.
        if (HttpUtils.isNetworkAvailable(context)) {
            HttpUtils.sendRequest("/syl/v2/purchase_join_shop", context,
                    "POST", stringStringMap, new PurchaseAnimatedResponseCallback(this));
        } else {
            ToastUtils.show(context, "网络不可用");
        }
    }
}
