package com.garrezo.syl.utils;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garrezo.syl.activity.SupplierDetailActivity;
import com.garrezo.syl.adapter.CartDialogAdapter;
import com.garrezo.syl.bean.SupplierShopCart;
import com.garrezo.syl.net.Callbacks;

import java.util.HashMap;
import java.util.Map;

/**
 * Reloads a supplier's cart popup (DialogUtils.showShopCartPopupByShop) after a quantity change.
 * CartUtils.requestCartList does the same for the purchase cart.
 */
public final class CartQuantityUpdater {

    /**
     * Requests /syl/v1/supplier_shop_cart for shopId, the supplier id, then refills adapter and
     * the "共N件商品" line, and lets the SupplierDetailActivity (context) reload its cart bar.
     * With no network this shows a toast and returns.
     */
    public static void refreshCart(String token, int shopId, Context context, CartDialogAdapter adapter, TextView totalView) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("s_id", shopId + "");
        if (!HttpUtils.isNetworkAvailable(context)) {
            ToastUtils.show(context, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/supplier_shop_cart", context, "GET", map, (Callbacks.ValueCallback) response -> {
            if (JsonUtils.getCode(response.toString()) != 0) {
                return;
            }
            SupplierShopCart cart = new Gson().fromJson(JsonUtils.getResult(response.toString()), SupplierShopCart.class);
            adapter.setNewData(cart.data);
            totalView.setText("共" + cart.count + "件商品");
            ((SupplierDetailActivity) context).onComplete();
        });
    }
}
