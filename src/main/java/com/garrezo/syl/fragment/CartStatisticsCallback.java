/*
 * Fills the cart's bottom summary bar from a statistics response. JsonUtils extracts the result
 * part, Gson maps it to ShopCartBottomBean, and the fragment's delivery, total and reduction text
 * views are set from its fields.
 */
package com.garrezo.syl.fragment;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.google.gson.Gson;
import com.garrezo.syl.bean.ShopCartBottomBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class CartStatisticsCallback implements Callbacks.ValueCallback {

    final ShoppingcarFragment fragment;

    CartStatisticsCallback(ShoppingcarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        String code = JsonUtils.getResult(o.toString());
        final Gson gson = new Gson();
        ShopCartBottomBean bottomBean = gson.fromJson(code, ShopCartBottomBean.class);

        // The fee is compared as an exact string, so "0.00" shows the free-delivery text while "0"
        // or "5.00" takes the other branch; for example, "5.00" shows 配送费（5.00元）.
        if ("0.00".equals(bottomBean.distribution_fee)) {
            fragment.txtDelivery.setText("已免配送费");
        } else {
            fragment.txtDelivery.setText("配送费（" + bottomBean.distribution_fee + "元）");
        }
        // Html.fromHtml turns the entity into the yen character, which is joined as plain text
        // before both the total and the reduction.
        Spanned yen = Html.fromHtml("&yen");
        fragment.txtTotal.setText("合计：" + yen + bottomBean.order_price);
        // The reduction line is hidden for "0.00" and shown otherwise, and both branches set the
        // visibility explicitly.
        if ("0.00".equals(bottomBean.reduction)) {
            fragment.txtReduce.setVisibility(View.GONE);
        } else {
            fragment.txtReduce.setVisibility(View.VISIBLE);
            fragment.txtReduce.setText("立减：-" + yen + bottomBean.reduction);
        }

    }
}
