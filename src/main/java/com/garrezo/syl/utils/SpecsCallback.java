/*
 * Handles the plain goods-specification response. It takes the result part of the response with
 * JsonUtils, parses it with Gson into GoodSpecifications, and calls DialogUtils.showBuyDialog with
 * the token and both TextViews. A null response throws NullPointerException at toString.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garrezo.syl.bean.GoodSpecifications;
import com.garrezo.syl.net.Callbacks;

/**
 * 获取商品规格-回调
 */
final class SpecsCallback implements Callbacks.ValueCallback {
    final Context context;
    final String token;
    final TextView priceView;
    final TextView nameView;

    SpecsCallback(Context context, String token, TextView priceView, TextView nameView) {
        this.context = context;
        this.token = token;
        this.priceView = priceView;
        this.nameView = nameView;
    }

    @Override
    public final void accept(Object t) {
        String data = JsonUtils.getResult(t.toString());
        GoodSpecifications specifications = new Gson().fromJson(data, GoodSpecifications.class);
        DialogUtils.showBuyDialog(context, token, specifications, priceView, nameView);
    }
}
