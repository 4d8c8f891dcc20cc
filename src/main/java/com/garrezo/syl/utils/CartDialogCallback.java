package com.garrezo.syl.utils;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garrezo.syl.adapter.CartDialogAdapter;
import com.garrezo.syl.bean.SupplierShopCart;
import com.garrezo.syl.net.Callbacks;

/**
 * Refills the purchase-cart popup from /syl/v2/purchase_shop_cart: the list, the "共N件商品" line,
 * and the cart bar's count badge and total under the popup; then the purchase screen is told the
 * price changed.
 */
final class CartDialogCallback implements Callbacks.ValueCallback {
    final CartDialogAdapter adapter;
    final TextView totalView;
    final TextView countView;
    final TextView priceView;

    CartDialogCallback(CartDialogAdapter adapter, TextView totalView, TextView countView, TextView priceView) {
        this.adapter = adapter;
        this.totalView = totalView;
        this.countView = countView;
        this.priceView = priceView;
    }

    @Override
    public final void accept(Object obj) {
        SupplierShopCart cart = new Gson().fromJson(JsonUtils.getResult(obj.toString()), SupplierShopCart.class);
        adapter.setNewData(cart.data);
        totalView.setText("共" + cart.count + "件商品");
        countView.setText(cart.count > 99 ? "99+" : String.valueOf(cart.count));
        countView.setVisibility(cart.count == 0 ? View.INVISIBLE : View.VISIBLE);
        priceView.setText(Html.fromHtml("&yen") + cart.money);
        // The purchase screen reloads its own cart too, so the order it places shows this total.
        BroadcastSender.notifyPurchasePrice(priceView.getContext());
    }
}
