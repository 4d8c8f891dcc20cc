/*
 * Updates the purchase cart summary from a cart response. The parsed SupplierShopCart is stored on
 * the fragment, then the badge count and the total with a yen prefix are shown.
 */
package com.garrezo.syl.fragment;

import android.text.Html;
import android.text.Spanned;

import com.google.gson.Gson;
import com.garrezo.syl.bean.SupplierShopCart;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class StockCartCallback implements Callbacks.ValueCallback {

    final StockPurchaseFragment fragment;

    StockCartCallback(StockPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object s) {
        String code = JsonUtils.getResult(s.toString());
        final Gson gson = new Gson();
        fragment.shopCart = gson.fromJson(code, SupplierShopCart.class);
        // shopCart is stored before this check, so StockPayCallback can read its money even when
        // the total text view is not bound.
        if (fragment.txtSumprice == null) {
            return;
        }
        fragment.setMessageNum(fragment.shopCart.count);
        Spanned yen = Html.fromHtml("&yen");
        fragment.txtSumprice.setText(yen + fragment.shopCart.money);
    }
}
