/*
 * Issues a POST that empties one supplier's shop cart, using the captured token and integer shop
 * id with a fixed type of 1. ClearSupplierShopCallback receives the reply and uses this listener's
 * context and popup.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import java.util.HashMap;
import java.util.Map;

final class ClearSupplierShopClickListener implements View.OnClickListener {
    final String token;
    final int shopId;
    final Context context;
    final PopupWindow popup;

    ClearSupplierShopClickListener(String token, int shopId, Context context, PopupWindow popup) {
        this.token = token;
        this.shopId = shopId;
        this.context = context;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        Map hashMap = new HashMap();
        hashMap.put("token", token);
        hashMap.put("type", "1");
        // The int becomes its decimal string, e.g. 57 becomes "57", because the map carries string
        // values.
        hashMap.put("s_id", shopId + "");
        // When offline only a toast is shown, and the popup remains open.
        if (!HttpUtils.isNetworkAvailable(context)) {
            ToastUtils.show(context, "\u7f51\u7edc\u4e0d\u53ef\u7528");
        } else {
            HttpUtils.sendRequest("/syl/v1/empty_supplier_shop", context, "POST", hashMap, new ClearSupplierShopCallback(this));
        }
    }
}
