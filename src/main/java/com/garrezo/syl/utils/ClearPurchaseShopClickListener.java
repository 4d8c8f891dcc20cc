/*
 * Sends a POST to empty one shop's purchase cart when clicked, and ClearPurchaseShopCallback
 * handles the reply. The token and shop id are captured at construction. The context and popup
 * fields are read later by that callback.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import java.util.HashMap;
import java.util.Map;

final class ClearPurchaseShopClickListener implements View.OnClickListener {
    final String token;
    final String shopId;
    final Context context;
    final PopupWindow popup;

    ClearPurchaseShopClickListener(String token, String shopId, Context context, PopupWindow popup) {
        this.token = token;
        this.shopId = shopId;
        this.context = context;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        Map hashMap = new HashMap();
        hashMap.put("token", token);
        // Appending an empty string turns a null shopId into the text "null" rather than a null
        // map value.
        hashMap.put("s_id", shopId + "");
        // Without a network connection a toast is shown, no request is sent and the popup stays
        // open.
        if (!HttpUtils.isNetworkAvailable(context)) {
            ToastUtils.show(context, "\u7f51\u7edc\u4e0d\u53ef\u7528");
        } else {
            HttpUtils.sendRequest("/syl/v2/empty_purchase_shop", context, "POST", hashMap, new ClearPurchaseShopCallback(this));
        }
    }
}
