/*
 * Opens the purchase cashier screen after an order response. It passes the pay number read from
 * the response result and the cart total that StockCartCallback stored on the fragment.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;

import com.garrezo.syl.activity.StockCashierActivity;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class StockPayCallback implements Callbacks.ValueCallback {

    final StockPurchaseFragment fragment;

    StockPayCallback(StockPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        String code = JsonUtils.getResult(o.toString());
        String pay_no = JsonUtils.getString2(code, "pay_no");
        Intent intent = new Intent(fragment.getActivity(), StockCashierActivity.class);
        intent.putExtra("pay_no", pay_no);
        // Without a loaded cart the screen is not opened, because the money extra comes from
        // shopCart.
        if (fragment.shopCart == null) {
            return;
        }
        intent.putExtra("money", fragment.shopCart.money);
        fragment.startActivity(intent);
    }
}
