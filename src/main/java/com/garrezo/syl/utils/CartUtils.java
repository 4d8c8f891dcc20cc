/*
 * Requests the purchase cart of one shop. It sends token and s_id as a GET through HttpUtils, and
 * CartDialogCallback applies the result to the adapter and the three TextViews.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.widget.TextView;

import com.garrezo.syl.adapter.CartDialogAdapter;

import java.util.HashMap;
import java.util.Map;

public final class CartUtils {
    public static void requestCartList(String token, String shopId, Context context, CartDialogAdapter cartDialogAdapter, TextView textView, TextView textView2, TextView textView3) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("token", token);
        hashMap.put("s_id", shopId);
        // When no network is connected, a toast shows and no request is sent, so the adapter and
        // the views keep their current content.
        if (!HttpUtils.isNetworkAvailable(context)) {
            ToastUtils.show(context, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v2/purchase_shop_cart", context, "GET", hashMap, new CartDialogCallback(cartDialogAdapter, textView, textView2, textView3));
    }
}
