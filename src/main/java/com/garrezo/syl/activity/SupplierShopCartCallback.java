/*
 * Handles the shop-cart reply on the supplier detail screen. Gson parses the result section into
 * SupplierShopCart and stores it on the activity as shopCart. The code then shows its count, total
 * money and tip text, and sets the to-cart button from is_delivery.
 */
package com.garrezo.syl.activity;

import android.text.Html;

import com.google.gson.Gson;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.SupplierShopCart;
import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;

final class SupplierShopCartCallback implements ValueCallback {
    final SupplierDetailActivity target;

    SupplierShopCartCallback(SupplierDetailActivity supplierDetailActivity) {
        this.target = supplierDetailActivity;
    }

    @Override
    public final void accept(Object s) {
        String result = JsonUtils.getResult(s.toString());
        Gson gson = new Gson();
        this.target.shopCart = gson.fromJson(result, SupplierShopCart.class);
        // The cart object is assigned to the activity before the views below read it, so they all
        // use this reply.
        this.target.showMessageNum(this.target.shopCart.count);
        this.target.txtSumprice.setText(Html.fromHtml("&yen") + this.target.shopCart.money);
        this.target.txtTip.setText(this.target.shopCart.txt);
        // A value of 1 means delivery is available, so the button gets the enabled background,
        // reads 去购物车 and becomes clickable.
        if (this.target.shopCart.is_delivery == 1) {
            this.target.txtTocart.setBackground(this.target.getResources().getDrawable(R.drawable.btn_tocar));
            this.target.txtTocart.setText("去购物车");
            this.target.txtTocart.setClickable(true);
        } else if (this.target.shopCart.is_delivery == 0) {
            this.target.txtTocart.setText("差" + this.target.shopCart.is_delivery_price + "起送");
            this.target.txtTocart.setBackgroundResource(R.color.grayc4c4c4);
            this.target.txtTocart.setClickable(false);
        }
    }
}
