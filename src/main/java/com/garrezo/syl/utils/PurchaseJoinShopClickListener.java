/*
 * Sends the same v2 purchase request as the animated listener: token, stored s_id, selected
 * specification id and quantity. It holds no views for an animation. The reply goes to
 * PurchaseJoinShopResponseCallback, which uses the context and dialog kept here.
 */
package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

final class PurchaseJoinShopClickListener implements View.OnClickListener {
    final String token;
    final com.garrezo.syl.bean.GoodSpecifications specifications;
    /**
     * One-element array shared with the specification picker. Element 0 holds the chosen row and
     * is read when the button is clicked.
     */
    final int[] selectedIndex;
    final int[] quantity;
    final Context context;
    final AlertDialog dialog;

    PurchaseJoinShopClickListener(String token, com.garrezo.syl.bean.GoodSpecifications specifications, int[] selectedIndex,
                                  int[] quantity, Context context, AlertDialog dialog) {
        this.token = token;
        this.specifications = specifications;
        this.selectedIndex = selectedIndex;
        this.quantity = quantity;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Fetched on each click, so whatever is stored under "ss_id" at that moment is sent.
        String s_id = SpUtils.getValue("ss_id", "");
        stringStringMap.put("token", token);
        stringStringMap.put("s_id", s_id);
        // The index must lie within specifications_all, otherwise get throws before any request.
        stringStringMap.put("specifications_id", specifications.specifications_all.get(selectedIndex[0]).id + "");
        stringStringMap.put("num", quantity[0] + "");
        // With no network only a toast is shown; nothing is posted.
        if (HttpUtils.isNetworkAvailable(context)) {
            HttpUtils.sendRequest("/syl/v2/purchase_join_shop", context,
                    "POST", stringStringMap, new PurchaseJoinShopResponseCallback(this));
        } else {
            ToastUtils.show(context, "网络不可用");
        }
    }
}
